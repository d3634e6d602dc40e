/*
 * Display data for a hero video item; only videoId is required.
 */
package com.sylavel.liveblog.ui.uimodels

import java.util.UUID

data class HeroSkyNewsVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null,
    val isPremiumVideo: Boolean = false
) : UIModel {
    /**
     * Random per instance, copy() included; declared in the body, so equals and hashCode ignore
     * it.
     */
    override val id: String = UUID.randomUUID().toString()
}
