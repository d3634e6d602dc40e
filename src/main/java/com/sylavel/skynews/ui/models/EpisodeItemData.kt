/*
 * Holds the display text for one episode entry, with an optional NewsStory that is null when no
 * story is attached.
 */
package com.sylavel.skynews.ui.models

import androidx.compose.runtime.internal.StabilityInferred
import com.sylavel.api.content.model.newscontent.NewsStory

@StabilityInferred(parameters = 0)
data class EpisodeItemData(
    val title: String,
    val description: String,
    val timeDateInfo: String,
    val story: NewsStory?
)
