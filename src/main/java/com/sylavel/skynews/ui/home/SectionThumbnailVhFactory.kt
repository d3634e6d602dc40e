/*
 * Builds a SectionThumbnailVh for the given parent view group. Clicks and long presses go to the
 * fragment's onItemClick and onItemLongPress through wrappers created fresh on each call.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVh

/**
 * Provides a thumbnail view holder for section rows
 */
internal class SectionThumbnailVhFactory(
    private val fragment: HomeSectionFragment,
) : (ViewGroup) -> BaseVh {

    override fun invoke(it: ViewGroup) = SectionThumbnailVh(
        parent = it,
        onItemClickListener = SectionThumbnailItemClick(fragment),
        onItemLongPressListener = SectionThumbnailItemLongPress(fragment)
    )
}
