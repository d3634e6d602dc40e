/*
 * Binds an image row with a caption. It picks an image loader, fills in the caption, and hides the
 * video button and gradient overlay. It also sends thumbnail taps, with the whole ImageVhData, to
 * the optional callback and applies horizontal padding.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.RowThumbnailItemBinding
import com.sylavel.skynews.extentions.getContext
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.gone
import com.sylavel.skynews.extentions.setHorizontalPadding
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.util.ImageUtils

/**
 * Implementation of [BaseVh] to setup the UI for an image with its caption
 **/
class ImageVh(
    parent: ViewGroup,
    private val onItemClick: ((data: ImageVhData) -> Unit)? = null,
) : BaseVh(RowThumbnailItemBinding.inflate(parent.getInflator(), parent, false)) {
    override fun onBind(position: Int, data: BaseVhData) {
        data as ImageVhData
        super.onBind(position, data)
        (viewBinding as RowThumbnailItemBinding).apply {
            // Loader order: with forceGlide set, only image.link is loaded through Glide, and
            // nothing loads if link is null. Otherwise a non-null image goes through ImageUtils.
            // The plain url is loaded through Glide only when there is no image.
            if (data.forceGlide) {
                data.image?.link?.let { loadImageWithGlide(it) }
            } else if (data.image != null) {
                ImageUtils.loadImage(
                    thumbnail,
                    data.image,
                    true
                )
            } else {
                data.url?.let { loadImageWithGlide(it) }
            }

            // A null caption clears the text, so a recycled row does not keep the previous
            // caption.
            description.text = data.image?.caption
            videoButtonLayout.root.gone()
            // The safe call allows layouts that have no bg_gradient view.
            root.findViewById<View>(R.id.bg_gradient)?.gone()
            thumbnail.setOnClickListener {
                onItemClick?.invoke(data)
            }
            root.setHorizontalPadding(data.horizontalPadding)
        }


    }

    /**
     * adjustViewBounds lets the thumbnail resize to keep the drawable's aspect ratio. The same
     * error drawable is shown while the image loads and if the load fails.
     */
    private fun loadImageWithGlide(url: String) {
        (viewBinding as RowThumbnailItemBinding).apply {
            thumbnail.adjustViewBounds = true
            Glide.with(viewBinding.getContext())
                .load(url)
                .placeholder(R.drawable.image_load_error)
                .error(R.drawable.image_load_error)
                .into(thumbnail)
        }
    }
}
