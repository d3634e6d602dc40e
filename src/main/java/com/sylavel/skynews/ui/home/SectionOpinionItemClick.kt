/*
 * Passes the Int and BaseVhData from a section opinion click to onItemClick.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionOpinionItemClick( private val fragment: HomeSectionFragment) : (Int, BaseVhData) -> Unit{
    override fun invoke(p1: Int, p2: BaseVhData) = fragment.onItemClick(p1, p2)
}
