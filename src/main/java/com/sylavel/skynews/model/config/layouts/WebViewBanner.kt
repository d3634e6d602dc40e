/*
 * Banner template carrying an open-in target, click URL, body, image URL and nullable isUrl and
 * isEnabled flags.
 */
package com.sylavel.skynews.model.config.layouts

class WebViewBanner : Template() {
    var openIn: String? = null
        private set

    var clickUrl: String? = null
        private set

    var body: String? = null
        private set

    var isUrl: Boolean? = null
        private set

    var imageUrl: String? = null
        private set

    var isEnabled: Boolean? = null
        private set
}
