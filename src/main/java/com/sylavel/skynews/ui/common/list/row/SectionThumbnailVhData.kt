/*
 * Data class for a thumbnail row; showSummary defaults to false, which keeps the summary hidden.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData

data class SectionThumbnailVhData(
    val story: NewsStory,
    val showSummary: Boolean = false
) : BaseVhData()
