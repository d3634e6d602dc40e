/*
 * Passes a hero row's long-press position and item unchanged to the fragment's onItemLongPress.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

internal class HomeSectionHeroItemLongPressListener(
    private val fragment: HomeSectionFragment
) : Function2<Int, BaseVhData, Unit> {
    override fun invoke(position: Int, item: BaseVhData): Unit = fragment.onItemLongPress(position, item)
}
