package com.sylavel.coraltalk.model

/**
 * An article's comment count and whether it is closed to new comments. A count of -1 marks a
 * failed fetch.
 */
data class CommentMetaData(
    val commentsCount: Int,
    val isClosed: Boolean
)
