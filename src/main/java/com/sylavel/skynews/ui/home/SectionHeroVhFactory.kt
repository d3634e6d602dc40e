/*
 * Builds a SectionHeroVh for the given parent view group. Its click and long-press listeners are
 * fresh wrappers bound to this fragment, created on each call.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.SectionHeroVh

/**
 * Provides a hero view holder for section rows.
 */
internal class SectionHeroVhFactory(
    private val fragment: HomeSectionFragment
) : (ViewGroup) -> BaseVh {

    override fun invoke(it: ViewGroup) = SectionHeroVh(
        parent = it,
        onItemClickListener = SectionHeroItemClick(fragment),
        onItemLongPressListener = SectionHeroItemLongPress(fragment)
    )
}
