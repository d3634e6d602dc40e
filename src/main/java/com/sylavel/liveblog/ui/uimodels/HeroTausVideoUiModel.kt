/*
 * Hero video display data without a premium flag; only videoId is required.
 */
package com.sylavel.liveblog.ui.uimodels

import java.util.UUID

data class HeroTausVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null
) : UIModel {
    /**
     * New on every construction or copy(), and excluded from equality.
     */
    override val id: String = UUID.randomUUID().toString()
}
