/*
 * Passes a banner's nullable url and its Widget.OpenIn value straight to
 * fragment.onWebViewBannerClicked.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.model.config.Widget

internal class WebViewBannerClick(
    private val fragment: HomeSectionFragment
) : (String?, Widget.OpenIn) -> Unit {
    override fun invoke(url: String?, item: Widget.OpenIn) =
        fragment.onWebViewBannerClicked(url, item)
}
