/*
 * Binds a section carousel row: it shows the section title and an optional chevron, wires the row
 * click, and builds a fresh nested adapter for the carousel items on every bind. Exclusive-video
 * carousels leave the row unclickable and register no arrow item holder. The row's click and
 * long-press callbacks are handed to each nested item holder, so taps inside the carousel reach
 * the same handlers as the row.
 */
package com.sylavel.skynews.ui.common.list.row

import android.content.res.Resources
import android.view.ViewGroup
import com.sylavel.skynews.databinding.SectionItemCarouselBinding
import com.sylavel.skynews.extentions.gone
import com.sylavel.skynews.extentions.inflator
import com.sylavel.skynews.extentions.setTextWithComplexUnitPx
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionCarouselVh(
    parent: ViewGroup,
    private val onItemClickListener: (position: Int, data: BaseVhData) -> Unit,
    private val onItemLongPressListener: ((position: Int, data: BaseVhData) -> Unit)?
) : BaseVh(SectionItemCarouselBinding.inflate(parent.inflator, parent, false))  {
    override val viewBinding get() = super.viewBinding as SectionItemCarouselBinding

    companion object {
        /**
         * Splits the device screen width by integer division; for example, 1080 px gives 360 for
         * three columns and 540 for two.
         */
        fun getItemWidth(isThreeColumns: Boolean)  : Int {
            return if(isThreeColumns)
                Resources.getSystem().displayMetrics.widthPixels / 3
            else
                Resources.getSystem().displayMetrics.widthPixels / 2
        }
    }

    override fun onBind(position: Int, data: BaseVhData) {
        data as CarouselVhData
        super.onBind(position, data)
        viewBinding.title.setTextWithComplexUnitPx(data.section.title)

        if (data.showRightChevron) viewBinding.rightArrow?.setVisibility(true) else viewBinding.rightArrow?.setVisibility(false)

        // Holders are reused, so the listener must be cleared; otherwise an exclusive row would
        // keep the click from an earlier item.
        if (!data.isExclusiveVideos) {
            viewBinding.root.setOnClickListener { onItemClickListener.invoke(position, data) }
        } else {
            viewBinding.root.setOnClickListener(null)
        }
        viewBinding.carouselList.adapter = object : BaseAdapter(data.carouselItems as List<BaseVhData>) {
            override fun registerVh() {
                register(SectionCarouselItemVhData::class.java) {
                    SectionCarouselItemVh(
                        it,
                        onItemClickListener = onItemClickListener,
                        onItemLongPressListener = onItemLongPressListener
                    )
                }
                if (!data.isExclusiveVideos) {
                    register(SectionCarouselArrowVhData::class.java) {
                        SectionCarouselArrowVh(
                            it,
                            onItemClickListener = onItemClickListener
                        )
                    }
                }
            }
        }

        // Hidden on every bind, whatever the data.
        viewBinding.carouselFire.gone()
    }
}
