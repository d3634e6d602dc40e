/*
 * Builds a GridVh for the parent ViewGroup, supplying a factory that gets a BaseAdapter from the
 * fragment's buildGridAdapter.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.GridVh

internal class ArticleFragmentRegisterVh15(private val fragment: ArticleFragment) : ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = GridVh(it, ArticleFragmentRegisterVh15Ref1(fragment))
}
