/*
 * Stateless singleton that builds a HorizontalSpaceVh for the given parent ViewGroup, with no
 * callbacks attached.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceVh

object HorizontalSpaceVhFactory: (ViewGroup) -> BaseVh {
    override fun invoke(p1: ViewGroup): BaseVh = HorizontalSpaceVh(p1)
}
