/*
 * Stateless singleton factory: given a parent ViewGroup, it returns a new TitleRowVh as a BaseVh.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.TitleRowVh

internal object ArticleFragmentRegisterVh1: ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = TitleRowVh(it)
}
