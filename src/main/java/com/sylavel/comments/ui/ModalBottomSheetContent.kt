/*
 * Renders the body of the comments bottom sheet by switching on the current BottomSheetScreen,
 * which is an auth prompt, a reply form or an edit form. Nothing is drawn while the shared state
 * holds null, so callers open a sheet by assigning a screen and hide its content by clearing it.
 * Reply and edit forms report back through callbacks that wrap the entered data in UI events and
 * pass them to the view model via setEvent. closeSheet, registerUser and loginUser are handed
 * straight to the child screens.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.component.AuthScreen
import com.sylavel.comments.component.EditScreen
import com.sylavel.comments.component.ReplyScreen
import com.sylavel.comments.uistate.CViewDiscussionPageView
import com.sylavel.comments.util.DateTimeUtil

/**
 * Reply events use this composable's articleId, but edit events use the id that EditScreen passes
 * back, which is screen.articleId.
 */
@Composable
fun ColumnScope.ModalBottomSheetContent(
    currentBottomSheet: MutableState<BottomSheetScreen?>,
    closeSheet: () -> Unit,
    registerUser: () -> Unit,
    loginUser: () -> Unit,
    viewModel: CommentsViewDiscussionViewModel,
    articleId: String,
    articleTitle: String,
) {
    // Shows the content of the current bottom sheet, if one is set
    currentBottomSheet.value?.let { screen ->
        when (screen) {
            is BottomSheetScreen.Auth -> AuthScreen(
                closeSheet,
                registerUser,
                loginUser
            )

            is BottomSheetScreen.ReplyTo -> ReplyScreen(
                screen.parentCommentId,
                screen.replyTo,
                closeSheet,
                { parentCommentId, commentBody, parentIndex ->
                    viewModel.setEvent(
                        CViewDiscussionPageView.UIEvent.ReplyComment(
                            parentCommentId,
                            commentBody,
                            parentIndex,
                            articleId
                        )
                    )
                }, screen.parentIndex
            )

            is BottomSheetScreen.EditComment -> {
                // The edit window reaches EditScreen as display text. getDiffInMinutes turns
                // screen.editableUntil into a minute difference, and showTimeLeftInMinToEdit
                // formats that number. This runs again on each recomposition of this branch, so
                // the time shown is as of the last recomposition.
                EditScreen(
                    parentCommentID = screen.parentCommentId,
                    editableUntil = DateTimeUtil.showTimeLeftInMinToEdit(
                        DateTimeUtil.getDiffInMinutes(
                            screen.editableUntil
                        )
                    ),
                    closeSheet = closeSheet,
                    onEditComment = { parentCommentId, createdAt, commentBody, parentIndex, articleId ->
                        viewModel.setEvent(
                            CViewDiscussionPageView.UIEvent.EditComment(
                                parentCommentId,
                                createdAt,
                                commentBody,
                                parentIndex,
                                articleId
                            )
                        )
                    },
                    commentBody = screen.commentBody,
                    parentIndex = screen.parentIndex,
                    articleId = screen.articleId
                )
            }
        }
    }
}
