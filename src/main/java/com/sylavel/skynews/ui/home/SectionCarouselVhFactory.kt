/*
 * Builds a SectionCarouselVh per parent ViewGroup, with click and long-press adapters that forward
 * to the same fragment's onItemClick and onItemLongPress.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.SectionCarouselVh

class SectionCarouselVhFactory(val fragment: HomeSectionFragment) : (ViewGroup) -> BaseVh{
    override fun invoke(p1: ViewGroup): BaseVh = SectionCarouselVh(p1,
            onItemClickListener = SectionCarouselItemClick(fragment),
            onItemLongPressListener = SectionCarouselItemLongPress(fragment))
}
