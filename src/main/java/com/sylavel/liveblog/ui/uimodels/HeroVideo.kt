/*
 * Plain hero video data, not a UIModel and with an originId the UI models lack; equality covers
 * every field.
 */
package com.sylavel.liveblog.ui.uimodels

data class HeroVideo(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoId: String,
    val videoTitle: String? = null,
    val originId: String? = null,
    val origin : String? = null,
    val aspectRatio: String? = null,
    val isPremiumVideo: Boolean = false
)
