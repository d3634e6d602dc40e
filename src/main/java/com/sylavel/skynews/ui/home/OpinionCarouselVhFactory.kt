/*
 * Builds an OpinionCarouselVh per parent ViewGroup, sending item clicks to the fragment through
 * OpinionCarouselItemClick; no long-press listener is passed.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.OpinionCarouselVh

class OpinionCarouselVhFactory(val fragment: HomeSectionFragment) : (ViewGroup) -> BaseVh {
    override fun invoke(p1: ViewGroup): BaseVh =
            OpinionCarouselVh(p1, onItemClickListener = OpinionCarouselItemClick(fragment))
}
