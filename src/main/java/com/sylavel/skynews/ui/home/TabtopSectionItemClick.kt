/*
 * Adapts the fragment's onItemClick to a (position, row data) function, passing both unchanged.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

internal class TabtopSectionItemClick(
    private val fragment: HomeSectionFragment
) : (Int, BaseVhData) -> Unit {
    override fun invoke(position: Int, item: BaseVhData) =
        fragment.onItemClick(position, item)
}
