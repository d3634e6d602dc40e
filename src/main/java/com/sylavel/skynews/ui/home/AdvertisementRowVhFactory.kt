/*
 * Stateless singleton that builds an AdvertisementRowVh for the given parent ViewGroup, needing no
 * fragment callbacks.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVh

object AdvertisementRowVhFactory : (ViewGroup) -> BaseVh {
    override fun invoke(p1: ViewGroup): BaseVh = AdvertisementRowVh(p1)
}
