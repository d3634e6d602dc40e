/*
 * Holds display data for a tablet hero video with headline, route and update time, where videoId
 * and the byline model must be supplied and isPremiumVideo defaults to false.
 */
package com.sylavel.liveblog.ui.uimodels

import java.util.UUID

data class HeroSkyNewsTabletUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val lastUpdatedAt: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null,
    val headline: String? = null,
    val route: String? = null,
    val authorBylineData: BylineFullDetailUiModel,
    val isPremiumVideo: Boolean = false
) : UIModel {
    /**
     * The random id is created per instance and is ignored by equals, hashCode and toString.
     */
    override val id: String = UUID.randomUUID().toString()
}
