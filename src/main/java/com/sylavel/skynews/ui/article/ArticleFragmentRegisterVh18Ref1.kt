/*
 * Forwards a clicked BaseVhData to the fragment's single-argument onRecyclerItemClick overload and
 * returns its result.
 */
package com.sylavel.skynews.ui.article

import com.sylavel.skynews.ui.common.list.BaseVhData

internal class ArticleFragmentRegisterVh18Ref1(private val fragment: ArticleFragment) : Function1<BaseVhData, Unit> {
    override fun invoke(p0: BaseVhData) = fragment.onRecyclerItemClick(p0)
}
