/*
 * Builds a WebViewVh for the given parent view group. Its banner click, carrying a nullable url
 * and a Widget.OpenIn value, goes to the fragment's onWebViewBannerClicked.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.WebViewVh

/**
 * Provides a webview banner view holder
 */
internal class WebViewVhFactory(
    private val fragment: HomeSectionFragment,
) : (ViewGroup) -> BaseVh {

    override fun invoke(it: ViewGroup) = WebViewVh(
        parent = it,
        onWebViewBannerClicked = WebViewBannerClick(fragment)
    )
}
