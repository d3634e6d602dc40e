/*
 * Callback pair reporting whether an image load produced a bitmap, which may be null.
 */
package com.sylavel.handset.podcast.util

import android.graphics.Bitmap

interface ImageLoadingListener {
    fun onSuccess(resource: Bitmap?)
    fun onFailed()
}
