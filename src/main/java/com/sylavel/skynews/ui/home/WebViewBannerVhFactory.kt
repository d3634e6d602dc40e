/*
 * Builds a WebViewVh per parent ViewGroup and gives it a WebViewBannerClick bound to the fragment
 * as its banner-click callback.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.WebViewVh

class WebViewBannerVhFactory(val fragment: HomeSectionFragment) : (ViewGroup) -> BaseVh {
    override fun invoke(p1: ViewGroup): BaseVh =
            WebViewVh(p1, onWebViewBannerClicked = WebViewBannerClick(fragment))
}
