/*
 * Wraps the top-level "results" array of news stories, which stays null when there are none.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class ContentResponse(val results: List<NewsStory>? = null): Serializable
