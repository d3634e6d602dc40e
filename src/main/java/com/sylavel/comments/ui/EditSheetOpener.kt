/*
 * Stores an EditComment screen built from its five arguments in the shared bottom-sheet state,
 * then calls openSheet, so the sheet's content is already set when it opens.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

internal class EditSheetOpener(
    private val openSheet: () -> Unit,
    private val currentBottomSheet: MutableState<BottomSheetScreen?>
) : Function5<String, String, String, Int, String, Unit> {
    override fun invoke(
        parentCommentId: String,
        editableUntil: String,
        commentBody: String,
        position: Int,
        articleId: String
    ) {
        currentBottomSheet.value =
            BottomSheetScreen.EditComment(parentCommentId, editableUntil, commentBody, position, articleId)
        openSheet()
    }

}
