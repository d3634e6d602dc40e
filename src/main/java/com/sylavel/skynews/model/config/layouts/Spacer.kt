/*
 * Template holding a single integer value, defaulting to 0 and set only privately.
 */
package com.sylavel.skynews.model.config.layouts

class Spacer : Template() {

    var value: Int = 0
        private set
}
