/*
 * Builds an LCFeedVh for the parent ViewGroup, giving it a supplier that asks the fragment for
 * buildLiveFeedAdapter.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.LCFeedVh

internal class ArticleFragmentRegisterVh13(private val fragment: ArticleFragment) : ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = LCFeedVh(it, ArticleFragmentRegisterVh13Ref1(fragment))
}
