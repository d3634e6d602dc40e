/*
 * Long-press adapter passing the Int and BaseVhData straight to the fragment's onItemLongPress.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionCarouselItemLongPress(private val fragment: HomeSectionFragment) : (Int, BaseVhData) -> Unit{
    override fun invoke(p1: Int, p2: BaseVhData) = fragment.onItemLongPress(p1, p2)
}
