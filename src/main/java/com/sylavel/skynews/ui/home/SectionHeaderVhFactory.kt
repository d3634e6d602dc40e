package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.SectionHeaderVh

/**
 * Provides a view holder that renders section headers for rows
 */
internal class SectionHeaderVhFactory(
    private val fragment: HomeSectionFragment,
) : (ViewGroup) -> BaseVh {

    /**
     * Headers get a click handler only; this factory wires no long-press path for them.
     */
    override fun invoke(it: ViewGroup) = SectionHeaderVh(
        parent = it,
        onItemClickListener = SectionHeaderItemClick(fragment)
    )
}
