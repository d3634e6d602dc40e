/*
 * Builds a SectionDefconVh for the given parent view group. Its click and long-press listeners are
 * new wrappers around the fragment's onItemClick and onItemLongPress, created on each call.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.SectionDefconVh

/**
 * Provides a defcon view holder for section rows
 */
internal class SectionDefconVhFactory(
    private val fragment: HomeSectionFragment
) : (ViewGroup) -> BaseVh {

    override fun invoke(it: ViewGroup) =
        SectionDefconVh(
            parent = it,
            onItemClickListener = SectionDefconItemClick(fragment),
            onItemLongPressListener = SectionDefconItemLongPress(fragment)
        )
}
