/*
 * Binds one opinion card, showing the Opinion's image in a square frame and its name as the title,
 * with the click listener handed to BaseVh.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.SectionItemOpinionPeopleBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

import com.sylavel.commonui.utils.loadImageWithGlide

class OpinionItemVh(
    parent: ViewGroup,
    onItemClickListener: (position: Int, data: BaseVhData) -> Unit
) : BaseVh(
    SectionItemOpinionPeopleBinding.inflate(parent.getInflator(), parent, false),
    onItemClickListener
) {
    override fun onBind(position: Int, data: BaseVhData) {
        // The cast throws ClassCastException if this holder is bound with any other data type.
        data as OpinionItemVhData
        super.onBind(position, data)
        (viewBinding as SectionItemOpinionPeopleBinding).apply {
            (imageCard.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,160:160"
            // The image card above is forced to the ratio "H,160:160", which is 1:1 with the
            // height derived from the width, and the cast requires imageCard to sit in a
            // ConstraintLayout. The image loads from data.opinion.image with placeholder_second
            // passed alongside.
            image.loadImageWithGlide(
                data.opinion.image,
                R.drawable.placeholder_second
            )
            title.text = data.opinion.name
        }
    }
}
