/*
 * Creates a SectionHeroVh for the given parent, sending clicks to onItemClick and long presses to
 * onItemLongPress through new listener objects on each call.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.SectionHeroVh

internal class HomeSectionHeroVhFactory(
    private val fragment: HomeSectionFragment
) : Function1<ViewGroup, BaseVh> {
    override fun invoke(it: ViewGroup): BaseVh {
        return SectionHeroVh(
            parent = it,
            onItemClickListener = HomeSectionHeroItemClickListener(fragment),
            onItemLongPressListener = HomeSectionHeroItemLongPressListener(fragment),
        )
    }
}
