/*
 * A section paired with a non-null list of news stories.
 */
package com.sylavel.skynews.model

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.NewsStory

data class SectionNewsData(
    val section: Section,
    val news: List<NewsStory>
)
