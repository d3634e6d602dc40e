/*
 * Carries one story for a defcon row and whether its kicker is highlighted.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData

data class SectionDefconVhData(
    val story: NewsStory,
    val showKickerHighlight: Boolean
) : BaseVhData()
