/*
 * Loads images into an ImageView with Glide using automatic disk caching, showing one drawable
 * both while loading and on failure.
 */
package com.sylavel.skynews.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.skynews.R

object ImageUtils {
    /**
     * A null image leaves the view untouched; otherwise its link goes through loadImageWithGlide
     * with the default placeholder.
     */
    fun loadImage(imageView: ImageView, image: Image?, isBackgroundImage: Boolean) {
        if (image == null) return

        imageView.loadImageWithGlide(image.link)
    }

    fun loadAuthImage(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(R.drawable.image_load_error)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.image_load_error)
            .into(imageView)
    }

    /**
     * Disables the crossfade and scales with fitCenter, neither of which loadAuthImage does.
     */
    fun ImageView.loadImageWithGlide(
        url: String?,
        @DrawableRes placeholderRes: Int = R.drawable.placeholder_second
    ) {
        Glide.with(context)
            .load(url)
            .placeholder(placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(placeholderRes)
            .dontAnimate()
            .fitCenter()
            .into(this)
    }
}
