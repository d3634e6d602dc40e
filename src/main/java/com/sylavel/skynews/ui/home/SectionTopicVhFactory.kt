/*
 * Builds a SectionTopicVh per parent ViewGroup, wiring its click and long-press callbacks to the
 * topic adapters, which call back into one fragment.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.SectionTopicVh

class SectionTopicVhFactory(val fragment: HomeSectionFragment) : (ViewGroup) -> BaseVh{
    override fun invoke(p1: ViewGroup): BaseVh = SectionTopicVh(p1,
            onItemClickListener = SectionTopicItemClick(fragment),
            onItemLongPressListener = SectionTopicItemLongPress(fragment))
}
