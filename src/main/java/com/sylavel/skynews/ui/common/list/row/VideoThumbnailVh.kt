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
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView
import com.sylavel.skynews.util.DateTimeUtil
import com.sylavel.skynews.util.ImageUtils

class VideoThumbnailVh(
    parent: ViewGroup,
    private val onVideoThumbnailClick: ((VideoThumbnailVhData) -> Unit),
    private val onPremiumVideoBlockerSubscribeClick: (() -> Unit)?,
    private val onPremiumVideoBlockerLoginClick: (() -> Unit)?
) : BaseVh<VideoThumbnailVhData>(RowThumbnailItemBinding.inflate(parent.inflator, parent, false)) {

    override fun onBind(position: Int, data: VideoThumbnailVhData) {
        super.onBind(position, data)
        val title = getViewBinding().root.findViewById<ScaledTextSizeTextView>(R.id.title)
        val binding = getViewBinding() as RowThumbnailItemBinding
        val videoButtonLayoutBinding = binding.videoButtonLayout.root
        videoButtonLayoutBinding.show()
        ImageUtils.loadImageWithGlide(binding.thumbnail, data.video?.image)
        title?.setTextGoneIfEmpty(data.video?.title)

        binding.description.text = data.video?.description
        binding.description.maxLines = 2

        val duration = data.video?.duration
        if (duration != null && duration > 0L) {
            binding.videoButtonLayout.videoLength.text =
                DateTimeUtil.convertMillisToDurationString(duration)
        }

        binding.root.setOnClickListener {
            this@VideoThumbnailVh.onVideoThumbnailClick.invoke(data)
        }

        (getViewBinding() as RowThumbnailItemBinding).videoButtonLayout.root.setVisibility(data.premiumVideoBlockerModel == null)
        (getViewBinding() as RowThumbnailItemBinding).title.setVisibility(data.premiumVideoBlockerModel == null)

        data.premiumVideoBlockerModel?.let {
            (getViewBinding() as RowThumbnailItemBinding).premiumVideoBlocker.show()
            (getViewBinding() as RowThumbnailItemBinding).premiumVideoBlocker.bind(it)
            (getViewBinding() as RowThumbnailItemBinding).premiumVideoBlocker.binding.subscribeCta.setOnClickListener {
                this@VideoThumbnailVh.onPremiumVideoBlockerSubscribeClick?.invoke()
            }
            (getViewBinding() as RowThumbnailItemBinding).premiumVideoBlocker.binding.loginCta.setOnClickListener {
                this@VideoThumbnailVh.onPremiumVideoBlockerLoginClick?.invoke()
            }
        } ?: (getViewBinding() as RowThumbnailItemBinding).premiumVideoBlocker.gone()
    }
}
