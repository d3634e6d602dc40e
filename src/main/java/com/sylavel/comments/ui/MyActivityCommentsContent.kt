/*
 * Renders the activity page's comment area from a UI state holder, choosing between a loading
 * indicator, an empty or error view, and the comment list with a success banner over its bottom
 * edge. The comments come from a StateFlow inside the state, collected only after loading has
 * finished. Edit requests from the list go through an OpenEditCommentSheet, which writes into the
 * shared currentBottomSheet state that the bottom sheet content reads and then calls openSheet.
 * Dismissing the banner sends a reset event to the view model.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import com.sylavel.comments.component.EmptyComments
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.uistate.MyActivityPageView
import com.sylavel.designsystem.core.components.LoadingScreen

/**
 * Built once with its callbacks and state, then called like a composable function; it keeps no
 * state of its own, so everything drawn comes from uiState and the collected list.
 */
class MyActivityCommentsContent(
    val onCommentGuidelineClicked: () -> Unit,
    val onCommentTermsConditionClicked: () -> Unit,
    val uiState: State<MyActivityPageView.UIState>,
    private val openSheet: () -> Unit,
    private val viewModel : MyActivityViewModel,
    private val userName: String,
    private val navigationType: String,
    private val onViewDiscussionClick: (articleId: String, parentCommentId: String, parentIndex: String, navigationType: String) -> Unit,
    private val currentBottomSheet: MutableState<BottomSheetScreen?>
) {



    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (uiState.value.isLoading) {
                LoadingScreen(
                    color = LocalCommentDesignToken.current.actionColorPrimary
                )
            } else {
                // collectAsState on a StateFlow starts from its current value and recomposes on
                // each emission; because it sits in the non-loading branch, collection stops
                // whenever isLoading is true.
                val myFeeds = uiState.value.myCommentList.collectAsState().value
                val isEmpty = myFeeds.isEmpty()
                if (isEmpty) {
                    // isErrorScreen is true only for a non-null, non-empty error message, so a
                    // null or empty message with no comments shows the plain empty state.
                    val uiErrorMessage = uiState.value.errorMessage
                    EmptyComments(
                        userName = uiState.value.userName,
                        onCommentGuidelineClicked = onCommentGuidelineClicked,
                        onCommentTermsConditionClicked = onCommentTermsConditionClicked,
                        isErrorScreen = (uiErrorMessage?.isNotEmpty() == true)
                    )
                } else {
                    // The second column is aligned to BottomCenter inside this Box, so the success
                    // banner overlays the bottom of the list instead of pushing it down.
                    Box(contentAlignment = Alignment.Center) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Keyed only on openSheet, so the same OpenEditCommentSheet is reused
                            // across recompositions until a different openSheet lambda is passed.
                            val openEditCommentSheet =  remember( openSheet ) {
                             OpenEditCommentSheet(openSheet,currentBottomSheet)
                            }
                                MyActivityCommentsScreen(
                                    uiState.value,
                                    openEditCommentSheet,
                                    viewModel,
                                    userName,
                                    onCommentGuidelineClicked,
                                    onCommentTermsConditionClicked,
                                    navigationType,
                                    onViewDiscussionClick
                                )
                        }
                        Column(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            if (uiState.value.isCommentPostSuccessful) {
                                CommentsPostSuccessfulNotification(
                                    drawableRes = R.drawable.ic_checkroundedfilled,
                                    message = stringResource(R.string.comment_posted_success_msg),
                                    onDismissCallback = ResetCommentsStateAction(viewModel),
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                                )
                            }
                        }

                    }
                }
            }
        }
    }






}
