package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

/**
 * Forwards item long presses to the fragment
 */
internal class SectionThumbnailItemLongPress(
    private val fragment: HomeSectionFragment
) : (Int, BaseVhData) -> Unit {
    /**
     * Long presses go to the fragment with the same position and item.
     */
    override fun invoke(position: Int, item: BaseVhData) =
        fragment.onItemLongPress(position, item)
}
