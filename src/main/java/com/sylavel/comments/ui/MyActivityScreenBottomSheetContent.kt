/*
 * Draws the bottom sheet's content according to the screen stored in currentBottomSheet. An
 * EditComment screen becomes an EditScreen, with its editableUntil value turned into
 * remaining-minute text and edits handed to an EditCommentAction built on the view model. An Auth
 * screen shows AuthScreen wired to the register and login callbacks. The shared state is written
 * by OpenEditCommentSheet, which sets it before opening the sheet.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.component.AuthScreen
import com.sylavel.comments.component.EditScreen
import com.sylavel.comments.util.DateTimeUtil

class MyActivityScreenBottomSheetContent(
    val currentBottomSheet: MutableState<BottomSheetScreen?>,
    val closeSheet: () -> Unit,
    val registerUser: () -> Unit,
    val loginUser: () -> Unit,
    val viewModel: MyActivityViewModel
) {

    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // Reading currentBottomSheet.value here makes the sheet recompose whenever a new screen is
        // stored.
        when (val currentScreen = currentBottomSheet.value) {
            is BottomSheetScreen.EditComment -> {
                val commentId = currentScreen.parentCommentId
                val remainingTimeInMins = currentScreen.editableUntil
                // The remaining edit time is computed during composition, so its text only changes
                // when this recomposes.
                val diffInMins = DateTimeUtil.getDiffInMinutes(remainingTimeInMins)
                val editableTimeText = DateTimeUtil.showTimeLeftInMinToEdit(diffInMins)
                val currentComment = currentScreen.commentBody
                val index = currentScreen.parentIndex

                EditScreen(
                    parentCommentID = commentId,
                    editableUntil = editableTimeText,
                    closeSheet = closeSheet,
                    onEditComment = EditCommentAction(viewModel),
                    commentBody = currentComment,
                    parentIndex = index,
                    articleId = currentScreen.articleId
                )
            }

            is BottomSheetScreen.Auth -> {

                AuthScreen(
                    closeSheet = closeSheet,
                    onRegisterButtonClick = registerUser,
                    onLoginButtonClick = loginUser
                )
            }

            is BottomSheetScreen.ReplyTo -> {
                }

            else -> {

            }
        }
    }
}
