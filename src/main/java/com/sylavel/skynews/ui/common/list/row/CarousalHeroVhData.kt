/*
 * Holds a story for CarousalHeroVh plus flags that select the insights layout or a 16:9 image box.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData

data class CarousalHeroVhData(
    val story: NewsStory,
    val isInsightsAnalysis: Boolean,
    val isExclusiveVideos: Boolean,
) : BaseVhData()
