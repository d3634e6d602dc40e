/*
 * Single-method callback that receives all the details of a clicked video.
 */
package com.sylavel.liveblog.listener

fun interface OnLiveBlogVideoClickListener {
    fun onLiveBlogVideoClicked(videoId: String, videoUrl: String, title: String, description: String, thumbnailUrl: String, shareLink: String)
}
