/*
 * Adapts the fragment's onItemLongPress to a (position, row data) function, passing both
 * unchanged.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

internal class SectionHeroItemLongPress(
    private val fragment: HomeSectionFragment
) : (Int, BaseVhData) -> Unit {
    override fun invoke(position: Int, item: BaseVhData) =
        fragment.onItemLongPress(position, item)
}
