/*
 * Immutable data class carrying the single story an opinion row binds.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData

data class SectionOpinionVhData(
    val story: NewsStory
) : BaseVhData()
