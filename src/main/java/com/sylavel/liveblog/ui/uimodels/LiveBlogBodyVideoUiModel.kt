/*
 * Carries the same video fields as LiveBlogBodyVideo, plus the id that UIModel requires.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

/**
 * Each construction without an id draws a new UUID, so two models with equal fields still compare
 * unequal.
 */
@Stable
data class LiveBlogBodyVideoUiModel(
        val caption: String? = null,
        val videoDuration: Long? = null,
        val imageUrl: String? = null,
        val videoId: String,
        val videoTitle: String? = null,
        val origin: String? = null,
        val aspectRatio: String? = null,
        override val id: String = UUID.randomUUID().toString()
) : UIModel
