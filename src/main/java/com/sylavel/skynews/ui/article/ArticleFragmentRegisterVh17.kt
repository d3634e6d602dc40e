/*
 * Stateless singleton factory returning a new InstagramWebViewRow for the parent, with no fragment
 * callbacks wired in.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.InstagramWebViewRow

internal object ArticleFragmentRegisterVh17: ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = InstagramWebViewRow(it)
}
