/*
 * Stateless singleton factory that builds an AdvertisementRowVh around the parent ViewGroup it is
 * given, with no fragment reference.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVh

internal object ArticleFragmentRegisterVh11: ((ViewGroup) -> BaseVh) {
    override fun invoke(it: ViewGroup) = AdvertisementRowVh(it)
}
