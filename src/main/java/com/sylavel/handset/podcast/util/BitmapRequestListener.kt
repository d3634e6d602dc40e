/*
 * Relays the outcome of a Glide bitmap request to an ImageLoadingListener. A failure calls
 * onFailed and logs imageUrl with the exception. A success passes the bitmap to onSuccess.
 */
package com.sylavel.handset.podcast.util

import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BitmapRequestListener(private val imageLoadingListener: ImageLoadingListener, private val imageUrl: String?) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        imageLoadingListener.onFailed()
        Log.e(PodcastUtil.TAG, "Unable to retrieve $imageUrl, Glide request failed", e)
        // Returning true marks the event as handled, so Glide does not pass it on to the target;
        // onResourceReady does the same.
        return true
    }

    override fun onResourceReady(
        bitmap: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        imageLoadingListener.onSuccess(bitmap)
        return true
    }
}
