/*
 * Supplier typed as BaseAdapter, unlike the Any-typed highlight and feed suppliers, that delegates
 * to buildGridAdapter.
 */
package com.sylavel.skynews.ui.article

import com.sylavel.skynews.ui.common.list.BaseAdapter

internal class ArticleFragmentRegisterVh15Ref1(private val fragment: ArticleFragment) : Function0<BaseAdapter> {
    override fun invoke() = fragment.buildGridAdapter()
}
