package com.sylavel.skynews.ui.compose.screens.roadblock

import com.sylavel.skynews.analytics.models.AnalyticData
import java.io.Serializable

/**
 * Breach Activity Intent extra
 */
data class BreachIntentExtra(
    val breachStoryTitle: String?,
    val breachStoryImage: String?,
    val isArticleBreach: Boolean,
    val hasVideo: Boolean,
    val videoDuration: String?,
    val analyticData: AnalyticData?
): Serializable
