/*
 * Binds one card in a section carousel by building a CarousalHeroVh inside its own frame and
 * delegating the story layout to it, then sets the card width from SectionCarouselVh.getItemWidth.
 * The click and long-press listeners go to that inner holder, not to BaseVh.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup

import com.sylavel.skynews.databinding.SectionItemCarouselItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionCarouselItemVh(
    private val parent: ViewGroup,
    private val onItemClickListener: (position: Int, data: BaseVhData) -> Unit,
    private val onItemLongPressListener: ((position: Int, data: BaseVhData) -> Unit)?
) : BaseVh(
    SectionItemCarouselItemBinding.inflate(
        parent.getInflator(),
        parent,
        false
    )
) {
    override fun onBind(position: Int, data: BaseVhData) {
        data as SectionCarouselItemVhData
        super.onBind(position, data)
        // A new CarousalHeroVh is created and bound on every bind, fed a CarousalHeroVhData built
        // from this row's newsStory, insightsAnalysis and isExclusiveVideo. itemCarousel is then
        // emptied before the new view is added, so rebinding does not stack hero views.
        val vh = CarousalHeroVh(
            (viewBinding as SectionItemCarouselItemBinding).itemCarousel,
            onItemClickListener, onItemLongPressListener
        ).apply {
            onBind(
                position,
                CarousalHeroVhData(
                    data.newsStory,
                    data.insightsAnalysis,
                    data.isExclusiveVideo
                )
            )
        }
        (viewBinding as SectionItemCarouselItemBinding).itemCarousel.removeAllViews()
        (viewBinding as SectionItemCarouselItemBinding).itemCarousel.addView(vh.itemView)

        (viewBinding as SectionItemCarouselItemBinding).root.layoutParams.width =
            SectionCarouselVh.getItemWidth(parent.context.isTablet())
    }
}
