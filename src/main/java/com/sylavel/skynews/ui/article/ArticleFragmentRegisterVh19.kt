/*
 * Stateless singleton factory returning a new AuthorBylineVh built on the given parent ViewGroup.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.AuthorBylineVh

internal object ArticleFragmentRegisterVh19: ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = AuthorBylineVh(it)
}
