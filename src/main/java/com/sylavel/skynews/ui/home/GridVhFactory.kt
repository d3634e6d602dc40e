package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.GridVh

/**
 * Provides a grid view holder backed by the fragment's grid adapter
 */
internal class GridVhFactory(
    private val fragment: HomeSectionFragment
) : (ViewGroup) -> BaseVh {

    /**
     * Passes a provider instead of the adapter, so the holder fetches it when it calls.
     */
    override fun invoke(it: ViewGroup) = GridVh(
        parent = it,
        adapterBuilder = GridAdapterProvider(fragment)
    )
}
