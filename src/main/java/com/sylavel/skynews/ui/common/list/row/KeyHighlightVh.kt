/*
 * Binds one key-highlight entry into its row layout: the time, the headline, a continuity line
 * switched by a flag, and a bulletin icon. The cast below fixes the one data class this holder
 * accepts.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.databinding.RowKeyHighlightsBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class KeyHighlightVh(
    parent: ViewGroup
) : BaseVh(
    RowKeyHighlightsBinding.inflate(parent.getInflator(), parent, false)
) {
    override fun onBind(position: Int, data: BaseVhData) {
        // Data of any other class makes this cast throw.
        data as KeyHighlightVhData
        super.onBind(position, data)
        val binding = viewBinding as RowKeyHighlightsBinding
        binding.time.setTextGoneIfEmpty(data.time)
        binding.headline.setTextHideIfEmpty(data.heading)
        binding.continuityLine.setVisibility(data.showInitialContinuityLine)
        // Every bind sets the icon, so a recycled row never keeps the previous entry's drawable.
        binding.bulletinImage.setImageResource(data.bulletinImage)
    }
}
