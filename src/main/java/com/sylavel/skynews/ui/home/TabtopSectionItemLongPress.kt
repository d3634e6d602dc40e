/*
 * Adapts the fragment's onItemLongPress to a (position, row data) function, passing both arguments
 * unchanged.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

internal class TabtopSectionItemLongPress(
    private val fragment: HomeSectionFragment
) : (Int, BaseVhData) -> Unit {
    override fun invoke(position: Int, item: BaseVhData) =
        fragment.onItemLongPress(position, item)
}
