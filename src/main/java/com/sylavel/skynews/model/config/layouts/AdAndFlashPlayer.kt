/*
 * Template subtype with a nullable ad position and video origin ID, both read-only outside the
 * class.
 */
package com.sylavel.skynews.model.config.layouts

class AdAndFlashPlayer : Template() {

    var adPosition: Int? = null
        private set

    var videoOriginId: String? = null
        private set
}
