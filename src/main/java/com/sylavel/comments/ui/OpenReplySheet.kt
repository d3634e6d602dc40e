package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

internal class OpenReplySheet(
    private val openSheet: () -> Unit,
    private val currentBottomSheet: MutableState<BottomSheetScreen?>
) : (String, String, Int) -> Unit {
    /**
     * Handles opening the reply screen keeping track of the id of the comment we are replying to
     */
    override fun invoke(commentID: String, replyTo: String, parentIndex: Int) {
        // The screen is set before the sheet opens, so the sheet shows the reply content as soon
        // as it appears.
        currentBottomSheet.value = BottomSheetScreen.ReplyTo(
            parentCommentId = commentID,
            replyTo = replyTo,
            parentIndex = parentIndex
        )
        openSheet()
    }
}
