/*
 * Passes a hero row's click position and item unchanged to the fragment's onItemClick.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

internal class HomeSectionHeroItemClickListener(
    private val fragment: HomeSectionFragment
) : Function2<Int, BaseVhData, Unit> {
    override fun invoke(position: Int, item: BaseVhData): Unit = fragment.onItemClick(position, item)
}
