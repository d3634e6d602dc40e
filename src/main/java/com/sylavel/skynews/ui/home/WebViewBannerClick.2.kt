package com.sylavel.skynews.ui.home

import com.sylavel.skynews.model.config.Widget

/**
 * Passes both arguments, null included, straight to the fragment's banner handler.
 */
class WebViewBannerClick(private val fragment: HomeSectionFragment) :
    (String?, Widget.OpenIn) -> Unit {
    override fun invoke(p1: String?, p2: Widget.OpenIn) {
       fragment.onWebViewBannerClicked(p1, p2)
    }
}
