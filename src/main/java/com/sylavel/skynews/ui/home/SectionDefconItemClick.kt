/*
 * Adapts the fragment's onItemClick to a (position, row data) function, passing both through
 * unchanged.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

internal class SectionDefconItemClick(
    private val fragment: HomeSectionFragment
) : (Int, BaseVhData) -> Unit {
    override fun invoke(position: Int, item: BaseVhData) =
        fragment.onItemClick(position, item)
}
