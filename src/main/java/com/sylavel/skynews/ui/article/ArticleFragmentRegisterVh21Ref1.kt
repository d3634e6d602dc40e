/*
 * Does the same forwarding as ArticleFragmentRegisterVh18Ref1: a BaseVhData goes to the fragment's
 * one-argument onRecyclerItemClick.
 */
package com.sylavel.skynews.ui.article

import com.sylavel.skynews.ui.common.list.BaseVhData

internal class ArticleFragmentRegisterVh21Ref1(private val fragment: ArticleFragment) : Function1<BaseVhData, Unit> {
    override fun invoke(p0: BaseVhData) = fragment.onRecyclerItemClick(p0)
}
