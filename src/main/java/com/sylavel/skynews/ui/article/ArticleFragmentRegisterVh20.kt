/*
 * Stateless singleton factory returning a new TabletArticleHeaderVh for the parent, needing no
 * fragment reference.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.TabletArticleHeaderVh

internal object ArticleFragmentRegisterVh20: ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = TabletArticleHeaderVh(it)
}
