/*
 * Hero video item; only videoId is required.
 */
package com.sylavel.liveblog.ui.uimodels

import java.util.UUID

data class HeroVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null,
) : UIModel {
    /**
     * Outside the constructor, so equality ignores it and every copy gets a new random id.
     */
    override val id: String = UUID.randomUUID().toString()
}
