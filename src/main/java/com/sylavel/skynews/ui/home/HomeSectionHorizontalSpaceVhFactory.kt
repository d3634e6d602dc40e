/*
 * A single stateless instance builds a HorizontalSpaceVh for any parent and holds no fragment
 * reference.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceVh

internal object HomeSectionHorizontalSpaceVhFactory : Function1<ViewGroup, BaseVh> {
    override fun invoke(it: ViewGroup): BaseVh = HorizontalSpaceVh(it)
}
