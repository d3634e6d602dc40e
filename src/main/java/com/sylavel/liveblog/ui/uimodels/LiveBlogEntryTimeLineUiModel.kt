package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

/**
 * The timeline head of a post: its time, pinned and key-event flags, headline and bylines. The id
 * is "postId-timestamp", so its prefix before "-" finds the post from a key highlight.
 */
@Stable
data class LiveBlogEntryTimeLineUiModel(
    val timestamp: Long,
    val pinnedPost: Boolean,
    val keyEvent: Boolean,
    val headLine: String?,
    val allAuthorsByline: String?,
    val isFirstItem: Boolean,
    val hasSportsIncon: Boolean,
    override val id: String
) : UIModel
