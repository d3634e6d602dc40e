/*
 * Adapts the fragment's onItemClick to the (Int, BaseVhData) function type for thumbnail rows.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

/**
 * Forwards item clicks to the fragment
 */
internal class SectionThumbnailItemClick(
    private val fragment: HomeSectionFragment
) : (Int, BaseVhData) -> Unit {
    /**
     * Position and item reach the fragment unchanged.
     */
    override fun invoke(position: Int, item: BaseVhData) =
        fragment.onItemClick(position, item)
}
