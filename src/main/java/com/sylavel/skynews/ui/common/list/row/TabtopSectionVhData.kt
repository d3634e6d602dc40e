/*
 * Stories for the tablet top section, with the first shown as defcon, plus one kicker highlight
 * flag for all of them.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData

data class TabtopSectionVhData(
    val storyList: List<NewsStory>,
    val showKickerHighlight: Boolean
) : BaseVhData()
