/*
 * Template subtype whose only added data is a nullable video origin ID that cannot be set from
 * outside.
 */
package com.sylavel.skynews.model.config.layouts

class FlashPlayerTemplate : Template() {
    var videoOriginId: String? = null
        private set
}
