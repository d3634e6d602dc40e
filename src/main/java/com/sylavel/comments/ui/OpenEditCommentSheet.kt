/*
 * A function object that stores an EditComment screen in the shared bottom-sheet state and only
 * then calls openSheet, so the sheet opens already showing the edit screen.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

class OpenEditCommentSheet(
    val openSheet: () -> Unit,
    val currentBottomSheet: MutableState<BottomSheetScreen?>,
) : (String,
    String,
    String,
    Int,
    String) -> Unit {
    override fun invoke(
        parentCommentId: String,
        editableUntil: String,
        commentBody: String,
        parentIndex: Int,
        articleId: String
    ) {
        currentBottomSheet.value = BottomSheetScreen.EditComment(parentCommentId, editableUntil, commentBody, parentIndex,articleId)
        openSheet()
    }
}
