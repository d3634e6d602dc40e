package com.sylavel.liveblog.ui.uimodels

import java.util.UUID

/**
 * A video in the article body of a live blog whose hero row is the SkyNews one.
 */
data class LiveBlogSkyNewsBodyVideoUiModel(
        val caption: String? = null,
        val videoDuration: Long? = null,
        val imageUrl: String? = null,
        val videoId: String,
        val videoTitle: String? = null,
        val origin: String? = null,
        val aspectRatio: String? = null,
        override val id: String = UUID.randomUUID().toString()
) : UIModel
