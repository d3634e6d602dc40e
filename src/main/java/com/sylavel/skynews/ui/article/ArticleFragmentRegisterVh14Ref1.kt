/*
 * Two-argument click callback: the Int and the BaseVhData go straight to the fragment's
 * two-argument onRecyclerItemClick overload.
 */
package com.sylavel.skynews.ui.article

import com.sylavel.skynews.ui.common.list.BaseVhData

internal class ArticleFragmentRegisterVh14Ref1(private val fragment: ArticleFragment) : Function2<Int, BaseVhData, Unit> {
    override fun invoke(i: Int, p1: BaseVhData) {
        return fragment.onRecyclerItemClick(i, p1)
    }
}
