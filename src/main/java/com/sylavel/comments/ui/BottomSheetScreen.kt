package com.sylavel.comments.ui

/**
 * What the comments bottom sheet shows: the sign-in screen, a reply to a comment, or the edit of
 * the user's own comment.
 */
sealed class BottomSheetScreen {
    object Auth : BottomSheetScreen()

    data class ReplyTo(
        val parentCommentId: String,
        val replyTo: String,
        val parentIndex: Int
    ) : BottomSheetScreen()

    data class EditComment(
        val parentCommentId: String,
        val editableUntil: String,
        val commentBody: String,
        val parentIndex: Int,
        val articleId: String
    ) : BottomSheetScreen()
}
