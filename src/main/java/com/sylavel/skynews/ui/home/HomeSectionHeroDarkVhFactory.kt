/*
 * Creates a SectionHeroDarkVh for the given parent, with clicks routed to onItemClick and long
 * presses to onItemLongPress on the same fragment.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.SectionHeroDarkVh

internal class HomeSectionHeroDarkVhFactory(
    private val fragment: HomeSectionFragment
) : Function1<ViewGroup, BaseVh> {
    override fun invoke(it: ViewGroup): BaseVh {
        return SectionHeroDarkVh(
            parent = it,
            onItemClickListener = HomeSectionHeroDarkItemClickListener(fragment),
            onItemLongPressListener = HomeSectionHeroDarkItemLongPressListener(fragment),
        )
    }
}
