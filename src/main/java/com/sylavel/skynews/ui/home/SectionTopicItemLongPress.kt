/*
 * Topic long-press adapter forwarding the Int and BaseVhData unchanged to the fragment's
 * onItemLongPress.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionTopicItemLongPress(private val fragment: HomeSectionFragment) : (Int, BaseVhData) -> Unit{
    override fun invoke(p1: Int, p2: BaseVhData) = fragment.onItemLongPress(p1, p2)
}
