/*
 * Builds a SectionOpinionVh per parent ViewGroup, attaching adapters so clicks reach the
 * fragment's onItemClick and long presses reach its onItemLongPress.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.SectionOpinionVh

class SectionOpinionVhFactory(val fragment: HomeSectionFragment) : (ViewGroup) -> BaseVh{
    override fun invoke(p1:  ViewGroup): BaseVh = SectionOpinionVh(p1,
            onItemClickListener =SectionOpinionItemClick(fragment),
            onItemLongPressListener = SectionOpinionItemLongPress(fragment))
}
