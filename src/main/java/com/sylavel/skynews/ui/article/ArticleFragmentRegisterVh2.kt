/*
 * Stateless singleton factory returning a new RowTextVh built on the given parent ViewGroup.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.RowTextVh

internal object ArticleFragmentRegisterVh2: ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = RowTextVh(it)
}
