/*
 * Binds a video row in a list: it loads the video's image, title, description and formatted
 * length, and passes a tap on the row to the supplied callback with the bound data. When the data
 * carries a premium blocker model, the play-button layout and the title are hidden. The blocker
 * view is then shown, bound to that model and wired to the optional subscribe and login callbacks;
 * otherwise the blocker is gone. Each of these views is set again on every bind, so a recycled row
 * keeps none of these settings from its previous item.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.RowThumbnailItemBinding
import com.sylavel.skynews.extentions.gone
import com.sylavel.skynews.extentions.inflator
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView
import com.sylavel.skynews.util.DateTimeUtil
import com.sylavel.skynews.util.ImageUtils
import com.sylavel.skynews.util.ImageUtils.loadImageWithGlide

class VideoThumbnailVh(
    parent: ViewGroup,
    private val onVideoThumbnailClick: ((VideoThumbnailVhData) -> Unit),
    private val onPremiumVideoBlockerSubscribeClick: (() -> Unit)?,
    private val onPremiumVideoBlockerLoginClick: (() -> Unit)?
) : BaseVh(RowThumbnailItemBinding.inflate(parent.inflator, parent, false)) {

    override fun onBind(position: Int, data: BaseVhData) {
        // Data of any other type throws ClassCastException here; after the cast, the smart cast
        // lets the rest of the method read the video fields directly.
        data as VideoThumbnailVhData
        super.onBind(position, data)
        val title = viewBinding.root.findViewById<ScaledTextSizeTextView>(R.id.title)
        val binding = viewBinding as RowThumbnailItemBinding
        val videoButtonLayoutBinding = binding.videoButtonLayout.root
        videoButtonLayoutBinding.show()
        binding.thumbnail.loadImageWithGlide(data.video?.image)
        title?.setTextGoneIfEmpty(data.video?.title)

        binding.description.text = data.video?.description
        binding.description.maxLines = 2

        val duration = data.video?.duration
        // Only a positive length is formatted; a null or zero length clears the text, so a
        // recycled row does not show the previous video's length.
        if (duration != null && duration > 0L) {
            binding.videoButtonLayout.videoLength.text =
                DateTimeUtil.convertMillisToDurationString(duration)
        } else {
            binding.videoButtonLayout.videoLength.text = ""
        }

        binding.root.setOnClickListener {
            this@VideoThumbnailVh.onVideoThumbnailClick.invoke(data)
        }

        (viewBinding as RowThumbnailItemBinding).videoButtonLayout.root.setVisibility(data.premiumVideoBlockerModel == null)
        (viewBinding as RowThumbnailItemBinding).title.setVisibility(data.premiumVideoBlockerModel == null)

        data.premiumVideoBlockerModel?.let {
            (viewBinding as RowThumbnailItemBinding).premiumVideoBlocker.show()
            (viewBinding as RowThumbnailItemBinding).premiumVideoBlocker.bind(it)
            (viewBinding as RowThumbnailItemBinding).premiumVideoBlocker.binding.subscribeCta.setOnClickListener {
                this@VideoThumbnailVh.onPremiumVideoBlockerSubscribeClick?.invoke()
            }
            (viewBinding as RowThumbnailItemBinding).premiumVideoBlocker.binding.loginCta.setOnClickListener {
                this@VideoThumbnailVh.onPremiumVideoBlockerLoginClick?.invoke()
            }
        } ?: (viewBinding as RowThumbnailItemBinding).premiumVideoBlocker.gone()
    }
}
