/*
 * Holds the values for one author byline row; as a data class, its equality covers every
 * constructor field, including the private story and shouldShowByline.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData

data class AuthorBylineVhData(
    private val story: NewsStory,
    val authorByline: String?,
    val articleDate: String,
    val originalSource: String?,
    private val shouldShowByline: Boolean,
    val shouldShowAuthorAvatar: Boolean,
    val authorAvatarUrl: String?,
    val authorTitle :String?
) : BaseVhData()
