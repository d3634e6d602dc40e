/*
 * Supplies the fragment's gridAdapter as a no-argument function, reading it anew on each call.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.ui.common.list.SectionAdapter

internal class GridAdapterProvider(
    private val fragment: HomeSectionFragment
) : () -> SectionAdapter {
    override fun invoke() = fragment.gridAdapter
}
