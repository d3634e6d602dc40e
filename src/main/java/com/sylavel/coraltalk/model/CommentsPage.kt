/*
 * Bundles a list of comments with a next-page flag and untyped cursors.
 */
package com.sylavel.coraltalk.model

class CommentsPage(
    val comments: List<Comment>,
    val hasNextPage: Boolean,
    val startCursor: Any?,
    val endCursor: Any?
)
