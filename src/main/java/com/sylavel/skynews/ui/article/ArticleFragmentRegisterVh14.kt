/*
 * Builds a PromoVh for the parent, with a click callback that routes an index and an item to the
 * fragment.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.PromoVh

internal class ArticleFragmentRegisterVh14(private val fragment: ArticleFragment) : ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = PromoVh(it, ArticleFragmentRegisterVh14Ref1(fragment))
}
