/*
 * Builds an LCHighlightVh for the parent, handing it a no-argument supplier that calls the
 * fragment's buildKeyHighlightAdapter whenever it is invoked.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.LCHighlightVh

internal class ArticleFragmentRegisterVh12(private val fragment: ArticleFragment) : ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = LCHighlightVh(it, ArticleFragmentRegisterVh12Ref1(fragment))
}
