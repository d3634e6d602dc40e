/*
 * Holds one carousel story for a list row: its optional section, the story itself, and two display
 * flags.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData

data class SectionCarouselItemVhData(
    val section: Section?,
    val newsStory: NewsStory,
    val isExclusiveVideo: Boolean,
    val insightsAnalysis:Boolean,
) : BaseVhData()
