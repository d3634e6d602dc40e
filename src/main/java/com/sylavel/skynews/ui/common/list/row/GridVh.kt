/*
 * Renders a row whose items sit in a nested grid. Each bind sets up the inner RecyclerView with a
 * GridLayoutManager sized to the data's column count. It attaches a new adapter from
 * adapterBuilder, loads the row's items into it, and then applies a background colour and
 * horizontal padding taken from resource ids.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.sylavel.skynews.databinding.GridRowItemBinding
import com.sylavel.skynews.extentions.getContext
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class GridVh(
    parent: ViewGroup,
    private val adapterBuilder: () -> BaseAdapter,
    private val onItemClickListener: ((position: Int, data: BaseVhData) -> Unit)? = null
) : BaseVh(GridRowItemBinding.inflate(parent.getInflator(), parent, false), onItemClickListener) {

    override fun onBind(position: Int, data: BaseVhData) {
        data as GridVhData
        super.onBind(position, data)
        with(viewBinding as GridRowItemBinding) {
            // backgroundColor is a colour resource id that is resolved here, not a packed colour
            // int; it defaults to transparent.
            root.setBackgroundColor(ContextCompat.getColor(getContext(), data.backgroundColor))
            // GridLayoutManager throws IllegalArgumentException for a column count below 1.
            rvRow.layoutManager = GridLayoutManager(getContext(), data.columnCount)
            // adapterBuilder is called on every bind, so a recycled holder gets a new adapter
            // instead of reusing the previous one.
            val adapter = adapterBuilder()
            rvRow.adapter = adapter
            // The cast is not checked at runtime, so rvData must contain only BaseVhData items.
            adapter.setData(data.rvData as List<BaseVhData>)
            // horizontalPadding is a dimen resource id, converted to pixels and applied to both
            // the left and right sides.
            val contentPadding = getContext().resources.getDimensionPixelSize(data.horizontalPadding)
            root.setPadding(contentPadding, 0, contentPadding, 0)
        }
    }
}
