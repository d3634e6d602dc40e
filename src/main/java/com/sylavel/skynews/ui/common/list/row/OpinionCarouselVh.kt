/*
 * Binds a horizontal carousel of opinion cards inside one list row. On each bind it sets a
 * row-level click handler and attaches a fresh BaseAdapter whose only registered row type is
 * OpinionCarouselItemVhData, built as OpinionCarouselItemVh with the same click listener, so taps
 * on the row and on inner cards reach one callback. getItemWidth gives a card width as a fraction
 * of the screen width.
 */
package com.sylavel.skynews.ui.common.list.row

import android.content.res.Resources
import android.view.ViewGroup

import com.sylavel.skynews.databinding.OpinionCarouselItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class OpinionCarouselVh(
    parent: ViewGroup,
    private val onItemClickListener: (position: Int, data: BaseVhData) -> Unit
) : BaseVh(
    OpinionCarouselItemBinding.inflate(
        parent.getInflator(),
        parent,
        false
    )
) {

    override fun onBind(position: Int, data: BaseVhData) {
        // The cast throws ClassCastException if a different data type reaches this holder.
        data as OpinionCarouselVhData
        super.onBind(position, data)
        (viewBinding as OpinionCarouselItemBinding).apply {
            // Row taps report the outer position together with the whole OpinionCarouselVhData,
            // not a single card.
            root.setOnClickListener { onItemClickListener.invoke(position, data) }
            // The list is cast without a check, so carouselItems is expected to hold
            // OpinionCarouselItemVhData, the one type registered below.
            carouselList.adapter = object : BaseAdapter(data.carouselItems as List<BaseVhData>) {
                override fun registerVh() {
                    register(OpinionCarouselItemVhData::class.java) {
                        OpinionCarouselItemVh(
                            it,
                            onItemClickListener
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun getItemWidth(isTablet: Boolean): Int = when {
            // Uses the full display width from the system metrics: on a 1080 px wide screen this
            // gives 360 px on tablets and 540 px otherwise.
            isTablet -> Resources.getSystem().displayMetrics.widthPixels / 3
            else -> Resources.getSystem().displayMetrics.widthPixels / 2
        }
    }
}
