/*
 * Lays out the comment discussion screen as a full-size column holding one Scaffold, whose top bar
 * and body are drawn by two other composables. The parameters go to those two composables
 * unchanged: the top bar gets the navigation-up callback, view model, article id and UI state. The
 * body additionally gets the title, the sheet open and close callbacks, both link callbacks and
 * the shared bottom-sheet state.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.uistate.CViewDiscussionPageView

@Composable
internal fun CommentsViewDiscussionScreenBody(
    articleId: String,
    articleTitle: String,
    viewModel: CommentsViewDiscussionViewModel,
    uiState: State<CViewDiscussionPageView.UIState>,
    currentBottomSheet: MutableState<BottomSheetScreen?>,
    onNavigationUpClicked: () -> Unit,
    openSheet: () -> Unit,
    closeSheet: () -> Unit,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit
) {
    // The column fills the screen, stacks from the top and centres its only child horizontally.
    Column(modifier = Modifier.fillMaxSize(), Arrangement.Top, Alignment.CenterHorizontally) {

        Scaffold(
            topBar = {
                CommentsViewDiscussionTopBarContent(
                    onNavigationUpClicked,
                    viewModel,
                    articleId,
                    uiState
                )
            },
            content = { paddings ->
                CommentsViewDiscussionBodyContent(
                    paddings, articleTitle, viewModel, openSheet, closeSheet,
                    onCommentGuidelineClicked, onCommentTermsConditionClicked, articleId,
                    uiState, currentBottomSheet
                )
            }
        )
    }
}
