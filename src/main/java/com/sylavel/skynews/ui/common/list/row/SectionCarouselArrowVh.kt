/*
 * Binds the arrow card shown in a section carousel, using the Section title as its label.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sylavel.skynews.databinding.SectionItemCarouselItemArrowBinding
import com.sylavel.skynews.extentions.getContext
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionCarouselArrowVh(
    parent: ViewGroup,
    onItemClickListener: (position: Int, data: BaseVhData) -> Unit
) : BaseVh(
    SectionItemCarouselItemArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    onItemClickListener
) {
    override fun onBind(position: Int, data: BaseVhData) {
        data as SectionCarouselArrowVhData
        super.onBind(position, data)
        (viewBinding as SectionItemCarouselItemArrowBinding).apply {
            sectionTitle.text = data.section.title
            // Sets the card to the width SectionCarouselVh.getItemWidth gives, the same call
            // SectionCarouselItemVh uses, so the arrow card matches the story cards beside it. The
            // tablet check comes from getContext().
            root.layoutParams.width =
                SectionCarouselVh.getItemWidth(getContext().isTablet())
        }
    }
}
