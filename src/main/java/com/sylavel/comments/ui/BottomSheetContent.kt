/*
 * Renders the bottom sheet body chosen by the current sheet state and passes the close, register,
 * login, reply and edit callbacks through to the matching screen. The caller sets
 * currentBottomSheet to the wanted screen before the sheet opens.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.component.AuthScreen
import com.sylavel.comments.component.EditScreen
import com.sylavel.comments.component.ReplyScreen
import com.sylavel.comments.util.DateTimeUtil

@Composable
fun ColumnScope.BottomSheetContent(
    currentBottomSheet: MutableState<BottomSheetScreen?>,
    closeSheet: () -> Unit,
    registerUser: () -> Unit,
    loginUser: () -> Unit,
    onReplyComment: (String, String, Int) -> Unit,
    onEditComment: (String, String, String, Int, String) -> Unit
) {
    // Reads the state value once, so each branch can use the smart-cast subtype's fields, and a
    // new value recomposes this content.
    when (val targetBottomSheet = currentBottomSheet.value) {
        is BottomSheetScreen.Auth -> {
            AuthScreen(closeSheet, registerUser, loginUser)
        }
        is BottomSheetScreen.ReplyTo -> {
            ReplyScreen(
                parentCommentID = targetBottomSheet.parentCommentId,
                replyTo = targetBottomSheet.replyTo,
                closeSheet,
                onReplyComment,
                parentIndex = targetBottomSheet.parentIndex
            )
        }
        is BottomSheetScreen.EditComment -> {
            // The minutes left to edit are derived from editableUntil during composition and are
            // not kept as state.
            EditScreen(
                targetBottomSheet.parentCommentId,
                DateTimeUtil.showTimeLeftInMinToEdit(DateTimeUtil.getDiffInMinutes(targetBottomSheet.editableUntil)),
                closeSheet,
                onEditComment,
                targetBottomSheet.commentBody,
                targetBottomSheet.parentIndex,
                targetBottomSheet.articleId
            )
        }
        // Null means no sheet screen is chosen, so nothing is drawn.
        null -> {}
    }
}
