/*
 * Builds a TabtopSectionVh for the given parent view group. Its click and long-press listeners
 * wrap the fragment's onItemClick and onItemLongPress and are created anew on each call.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.TabtopSectionVh

/**
 * VH factory for the tabtop sections.
 */
internal class TabtopSectionVhFactory(
    private val fragment: HomeSectionFragment
) : (ViewGroup) -> BaseVh {

    override fun invoke(it: ViewGroup) =
        TabtopSectionVh(
            parent = it,
            onItemClickListener = TabtopSectionItemClick(fragment),
            onItemLongPressListener = TabtopSectionItemLongPress(fragment)
        )
}
