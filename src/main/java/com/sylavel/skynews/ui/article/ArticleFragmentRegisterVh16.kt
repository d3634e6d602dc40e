/*
 * Stateless singleton factory returning a new AnimationVh built on the given parent ViewGroup.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.AnimationVh

internal object ArticleFragmentRegisterVh16: ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = AnimationVh(it)
}
