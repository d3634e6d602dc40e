/*
 * Advertisement template whose position defaults to 0, plus an optional adTemplate string.
 */
package com.sylavel.skynews.model.config.layouts

class AdvertisementTemplate : Template() {

    var position: Int = 0
        private set

    var adTemplate: String? = null
        private set

}
