/*
 * Adapts the fragment's onItemClick to the (Int, BaseVhData) function type, so a header view
 * holder can hold it.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

/**
 * Forwards header clicks to the fragment
 */
internal class SectionHeaderItemClick(
    private val fragment: HomeSectionFragment
) : (Int, BaseVhData) -> Unit {
    /**
     * Position and item pass through unchanged.
     */
    override fun invoke(position: Int, item: BaseVhData) =
        fragment.onItemClick(position, item)
}
