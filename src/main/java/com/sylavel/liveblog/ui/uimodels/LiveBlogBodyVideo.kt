/*
 * Video data for a live blog body: videoId is required and every other field defaults to null.
 */
package com.sylavel.liveblog.ui.uimodels

data class LiveBlogBodyVideo(
        val caption: String? = null,
        val videoDuration: Long? = null,
        val imageUrl: String? = null,
        val videoId: String,
        val videoTitle: String? = null,
        val origin: String? = null,
        val aspectRatio: String? = null
)
