/*
 * Wraps an opinion card as one carousel item. Every bind builds a new OpinionItemVh inside the
 * item container, binds it with the opinion, and makes it the container's only child. The item
 * width then comes from OpinionCarouselVh, chosen for phone or tablet.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.databinding.SectionItemCarouselItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class OpinionCarouselItemVh(
    private val parent: ViewGroup,
    private val onItemClickListener: (position: Int, data: BaseVhData) -> Unit
) : BaseVh(
    SectionItemCarouselItemBinding.inflate(parent.getInflator(), parent, false)
) {
    override fun onBind(position: Int, data: BaseVhData) {
        data as OpinionCarouselItemVhData
        super.onBind(position, data)
        val viewBinding = viewBinding as SectionItemCarouselItemBinding
        val opinionVh = OpinionItemVh(
            viewBinding.itemCarousel,
            onItemClickListener
        )
        opinionVh.onBind(position, OpinionItemVhData(data.opinion))
        // Clearing first stops cards from piling up across binds, because each bind creates a new
        // inner view.
        viewBinding.itemCarousel.removeAllViews()
        viewBinding.itemCarousel.addView(opinionVh.itemView)
        // This edits the existing layout params, which were created when the root was inflated
        // against the parent.
        viewBinding.root.layoutParams.width = OpinionCarouselVh.getItemWidth(parent.context.isTablet())
    }
}
