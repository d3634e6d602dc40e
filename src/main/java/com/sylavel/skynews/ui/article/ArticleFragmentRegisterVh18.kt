/*
 * Builds an ArticleHeroVh with three fragment callbacks in this order: item click, subscribe,
 * login. The last two share one type, so swapping them would still compile.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.ArticleHeroVh

internal class ArticleFragmentRegisterVh18(private val fragment: ArticleFragment) : ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = ArticleHeroVh(it, ArticleFragmentRegisterVh18Ref1(fragment), ArticleFragmentRegisterVh18Ref2(fragment), ArticleFragmentRegisterVh18Ref3(fragment))
}
