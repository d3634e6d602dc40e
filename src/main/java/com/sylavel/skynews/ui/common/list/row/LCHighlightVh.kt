/*
 * Binds a block of key highlights. It gives the nested list a new adapter from the injected
 * builder, fills that adapter with the prepared row data, and then applies the horizontal padding.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.databinding.RowLiveHighlightsBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.setHorizontalPadding
import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class LCHighlightVh(
    parent: ViewGroup,
    private val keyHighlightAdapterBuilder: () -> Any
) : BaseVh(
    RowLiveHighlightsBinding.inflate(parent.getInflator(), parent, false)
) {
    override fun onBind(position: Int, data: BaseVhData) {
        data as LCHighlightVhData
        super.onBind(position, data)
        val viewBinding = viewBinding as RowLiveHighlightsBinding
        // The builder's result must be a BaseAdapter or this cast throws. Building a new adapter
        // on each bind keeps recycled rows from showing old highlights.
        val adapter = keyHighlightAdapterBuilder.invoke() as BaseAdapter
        viewBinding.rvKeyHighlight.setAdapter(adapter)
        adapter.setData(data.keyHighlightVhData as List<BaseVhData>)

        viewBinding.root.setHorizontalPadding(data.horizontalPadding)
    }

}
