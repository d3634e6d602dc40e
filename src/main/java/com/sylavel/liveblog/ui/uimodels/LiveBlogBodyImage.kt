/*
 * Plain image URL and caption fields, all nullable and null by default.
 */
package com.sylavel.liveblog.ui.uimodels

data class LiveBlogBodyImage(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val captionCameraIconCode: String? = null
)
