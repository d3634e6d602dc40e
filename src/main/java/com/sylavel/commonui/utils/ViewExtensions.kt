/*
 * A Glide loader for ImageView with an optional placeholder, and a Boolean visibility switch for
 * View.
 */
package com.sylavel.commonui.utils

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ImageView.loadImageWithGlide(url: String?, placeholderResId: Int?) {
    Glide.with(this.context)
        .load(url)
        .apply {
            // The same resource is shown while loading and on failure, and a null id skips both.
            placeholderResId?.let {
                placeholder(it)
                error(it)
            }
        }
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.setVisibility(
    visibility: Boolean
) = if (visibility) this.setVisibility(View.VISIBLE) else this.setVisibility(View.GONE)
