/*
 * Builds a WebViewVh for the parent, passing null for two arguments and a callback that forwards
 * to the held ArticleFragment.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.WebViewVh

internal class ArticleFragmentRegisterVh10(private val fragment: ArticleFragment) : ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = WebViewVh(it, null, null, ArticleFragmentRegisterVh10Ref1(fragment))
}
