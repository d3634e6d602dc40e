package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

internal class OpenEditSheet(
    private val openSheet: () -> Unit,
    private val currentBottomSheet: MutableState<BottomSheetScreen?>
) : (String, String, String, Int, String) -> Unit {
    /**
     * Handles opening the edit screen keeping track of the id of the comment we are editing
     */
    override fun invoke(
        parentCommentId: String,
        editableUntil: String,
        commentBody: String,
        parentIndex: Int,
        articleId: String
    ) {
        // The screen is set before the sheet opens. editableUntil stays a raw string until
        // BottomSheetContent turns it into minutes left.
        currentBottomSheet.value = BottomSheetScreen.EditComment(
            parentCommentId = parentCommentId,
            articleId = articleId,
            editableUntil = editableUntil,
            commentBody = commentBody,
            parentIndex = parentIndex
        )
        openSheet()
    }
}
