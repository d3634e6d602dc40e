package com.sylavel.liveblog.listener

/**
 * Implemented by the host activity to open a tapped live blog image.
 */
interface OnLiveBlogImageClickListener {
    fun onLiveBlogImageClickListener(imageUrl: String, caption: String)
}
