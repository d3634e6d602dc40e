/*
 * Carries a show header's text, image URL and episode info, and its latest NewsStory when one
 * exists.
 */
package com.sylavel.skynews.ui.models

import androidx.compose.runtime.internal.StabilityInferred
import com.sylavel.api.content.model.newscontent.NewsStory

@StabilityInferred(parameters = 0)
data class ShowHeaderData(
    val title: String,
    val description: String,
    val imageUrl: String,
    val episodeInfo: String,
    val latestStory: NewsStory?,
)
