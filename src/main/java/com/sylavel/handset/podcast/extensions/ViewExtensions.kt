/*
 * ImageView helpers that load a URL through Glide. One draws the image directly into the view. The
 * other fetches a tiny bitmap and sets it as a drawable, so scaling it up gives a blur.
 */
package com.sylavel.handset.podcast.extensions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// Loads the image as a 2x2 bitmap so that stretching it over the view looks blurred
fun ImageView.loadBlurredImage(url:String?) {
    Glide.with(context)
        .asBitmap().load(url)
        .into(object : CustomTarget<Bitmap?>(2, 2) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                setImageDrawable(
                    BitmapDrawable(
                        context.resources,
                        resource
                    )
                )
            }
            // Removes the drawable when Glide releases the bitmap, so the view stops drawing a
            // bitmap it no longer holds.
            override fun onLoadCleared(placeholder: Drawable?) {
                setImageDrawable(null)
            }
        })
}


fun ImageView.loadImageWithGlide(url: String?) {
    Glide.with(context).load(url).into(this)
}
