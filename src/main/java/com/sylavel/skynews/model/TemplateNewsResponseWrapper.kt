/*
 * Pairs a layout template with news stories, whose list may be null.
 */
package com.sylavel.skynews.model

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.model.config.layouts.Template

data class TemplateNewsResponseWrapper(
    val template: Template,
    val news: List<NewsStory>?
)
