package com.sylavel.coraltalk.model

import com.sylavel.api.content.comments.type.COMMENT_STATUS

/**
 * Comment model
 */
data class Comment(
    val replyCount: Int = 0,
    val user: User,
    val createdAt: String,
    var body: String?,
    val id: String,
    val parent: Parent?,
    val myCommentParentId: String? = null,
    val myCommentParent: Comment? = null,
    var actionSummaries: List<ActionSummary>?,
    val asset: Asset,
    var replyPage: CommentsPage? = null,
    var level: Int = 0,
    val status: COMMENT_STATUS,
    val editing: Editing?,
    var showViewMoreButton: Boolean = !(replyPage?.comments?.isNullOrEmpty() ?: false),
    val isVisible: Boolean = true,
    var visibleItem: Int = 1
)
