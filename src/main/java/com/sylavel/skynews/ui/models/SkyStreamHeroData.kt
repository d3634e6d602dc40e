/*
 * Bundles what a hero item displays: a required image URL, headline and standfirst, plus a
 * nullable video, category, date, kicker, source, geo-blocking, analytics and story data.
 */
package com.sylavel.skynews.ui.models

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.skynews.analytics.models.AnalyticData

/**
 * newsSourceDrawable must hold a drawable resource ID. isVideoGeoRestricted defaults to false and
 * geoBlockingInfo defaults to null, and neither value is set from the other.
 */
@StabilityInferred(parameters = 0)
data class SkyStreamHeroData(
    val imageUrl: String,
    val headline: String,
    val standFirst: String,
    val video: Video?,
    val category: String?,
    val date: String? = null,
    val kickerText:String?= null,
    @DrawableRes
    val newsSourceDrawable: Int? = null,
    val originalSource: String? = null,
    val isVideoGeoRestricted: Boolean = false,
    val geoBlockingInfo: GeoBlockingInfo? = null,
    val analyticData: AnalyticData? = null,
    val newsStory: NewsStory? = null,
)
