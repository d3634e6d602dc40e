/*
 * Immutable UI model describing a hero video, where only videoId is required and every other field
 * defaults to null.
 */
package com.sylavel.liveblog.ui.uimodels

import java.util.UUID

/**
 * aspectRatio is held as a String rather than a number, and videoDuration as a nullable Long.
 */
data class HeroCodeSportVideoUiModel(
        val caption: String? = null,
        val videoDuration: Long? = null,
        val imageUrl: String? = null,
        val videoTitle: String? = null,
        val videoId: String,
        val origin: String? = null,
        val aspectRatio: String? = null,
) : UIModel {
    // Fresh per instance; not part of equals/hashCode/copy
    override val id: String = UUID.randomUUID().toString()
}
