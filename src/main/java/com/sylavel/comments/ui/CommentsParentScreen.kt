/*
 * Hosts the comments list inside a modal bottom sheet and turns one-shot effects from the view
 * model into UI actions. On entry, the argument string is passed to the view model and a page-view
 * event is tracked. The view model's design token is provided to everything below. Effects are
 * collected as state and dispatched in a when block, and each handled branch calls resetEffect so
 * the effect is not handled again on the next recomposition. A shared nullable BottomSheetScreen
 * state tells the sheet which screen to show, and reply and edit callbacks from the sheet become
 * UIEvents on the view model.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.component.ThankYouDialog
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.uistate.CommentsPageView
import kotlinx.coroutines.launch

@Composable
internal fun CommentsParentScreen(
    onNavigationUpClicked: () -> Unit,
    commentsArgValue: String,
    viewModel: CommentsPageViewModel = hiltViewModel(),
    myActivityViewModel: MyActivityViewModel = hiltViewModel()
) {
    // Runs on every recomposition because it is not remembered. On the first composition it reads
    // the raw argument before the LaunchedEffect below has called setCommentsArgValue.
    val defaultSortingIndex = viewModel.getDefaultSortingIndex(commentsArgValue)
    // Keyed on commentsArgValue, so setting the argument and tracking the page view run once when
    // this composable enters composition. They run again only when the argument changes, not on
    // ordinary recompositions.
    LaunchedEffect(commentsArgValue) {
        viewModel.setCommentsArgValue(commentsArgValue)
        viewModel.trackCommentsPageViewedEvent()
    }

    CompositionLocalProvider(
        LocalCommentDesignToken provides viewModel.commentDesignToken
    ) {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Starts as None so the when block has a value before the first emission. Collection
        // follows the lifecycle and pauses while the lifecycle is below STARTED.
        val events = viewModel.effect.collectAsStateWithLifecycle(
            CommentsPageView.UIEffect.None,
            LocalLifecycleOwner.current.lifecycle
        )
        // Collected with collectAsState, so unlike uiState it keeps collecting whatever the
        // lifecycle state is. It is passed on as commentCount.
        val articleCount = viewModel.commentCount.collectAsState()
        val context = LocalContext.current
        // Stays null until something chooses a sheet screen. The same state object goes to both
        // the sheet content and the main content, so either one can change which sheet is shown.
        val bottomSheetScreen = remember {
            mutableStateOf<BottomSheetScreen?>(null)
        }
        val coroutineScope = rememberCoroutineScope()
        val modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
        // hide and show are suspend functions, so they are launched in a scope that is cancelled
        // when this composable leaves composition.
        val closeSheetAction: () -> Unit = {
            coroutineScope.launch { modalBottomSheetState.hide() }
        }
        val openSheetAction: () -> Unit = {
            coroutineScope.launch { modalBottomSheetState.show() }
        }
        val onRegisterUserClicked: () -> Unit = RegisterUserAction(context, viewModel)
        val onSignInClicked: () -> Unit = LoginUserAction(context, viewModel)
        val onCommentGuidelineClicked: () -> Unit = OnCommentGuidelineClickedAction(viewModel)
        val onCommentTermsConditionClicked: () -> Unit = OnCommentTermsConditionClickedAction(viewModel)
        // These branches run during composition. Without resetEffect, the same effect would stay
        // in place and be handled again on every recomposition.
        when (val event = events.value) {
            is CommentsPageView.UIEffect.Authenticate -> {
                // The screen is set to Auth before the sheet opens, so the sheet already has the
                // login content when it slides in.
                bottomSheetScreen.value = BottomSheetScreen.Auth
                openSheetAction()
                viewModel.resetEffect()
            }

            is CommentsPageView.UIEffect.LoginSuccess -> {
                closeSheetAction()
                viewModel.resetEffect()
            }

            is CommentsPageView.UIEffect.None,
            is CommentsPageView.UIEffect.LoginFailed,
            is CommentsPageView.UIEffect.LikeFailed,
            is CommentsPageView.UIEffect.UnLikeFailed -> {
                // Not handled.
            }
            is CommentsPageView.UIEffect.FlagCommentSuccess -> {
                // The flag is remembered only while this branch stays in composition. Dismissing
                // the dialog hides it immediately, and resetEffect then swaps the effect so the
                // branch leaves composition.
                val dialogState = remember { mutableStateOf(true) }
                if (dialogState.value) {
                    ThankYouDialog {
                        dialogState.value = false
                        viewModel.resetEffect()
                    }
                }
            }
            is CommentsPageView.UIEffect.FlagCommentFailed -> {
                viewModel.resetEffect()
            }
            is CommentsPageView.UIEffect.RedirectToCommentGuideLines -> {
                // Composition locals can only be read in a composable scope, so the handler is
                // fetched inside the branch instead of inside a callback.
                val uriHandler = LocalUriHandler.current
                uriHandler.openUri(event.url)
                viewModel.resetEffect()
            }
            is CommentsPageView.UIEffect.RedirectToCommentTermsCondition -> {
                val uriHandler = LocalUriHandler.current
                uriHandler.openUri(event.url)
                viewModel.resetEffect()
            }
        }
        val commentsArg = viewModel.commentsArg.collectAsState()
        val topRoundShape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        )
        ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetContent(
                    currentBottomSheet = bottomSheetScreen,
                    closeSheet = closeSheetAction,
                    registerUser = onRegisterUserClicked,
                    loginUser = onSignInClicked,
                    onReplyComment = { parentCommentId: String, commentBody: String, position: Int ->
                        viewModel.setEvent(
                            CommentsPageView.UIEvent.ReplyComment(
                                parentCommentId, commentBody, position
                            )
                        )
                    },
                    onEditComment = { parentCommentId: String, createdAt: String, commentBody: String, position: Int, articleId: String ->
                        viewModel.setEvent(
                            CommentsPageView.UIEvent.EditComment(
                                parentCommentId, createdAt, commentBody, position, articleId
                            )
                        )
                    }
                )
            },
            sheetState = modalBottomSheetState,
            sheetShape = topRoundShape
        ) {
            // The main content receives the same open and close lambdas and the shared sheet
            // state, so it can pick a sheet screen and open the sheet itself.
            CommentsScreenContent(
                defaultSortingIndex = defaultSortingIndex,
                onNavigationUpClicked = onNavigationUpClicked,
                viewModel = viewModel,
                openSheet = openSheetAction,
                closeSheet = closeSheetAction,
                onCommentGuidelineClicked = onCommentGuidelineClicked,
                onCommentTermsConditionClicked = onCommentTermsConditionClicked,
                myActivityViewModel = myActivityViewModel,
                uiState = uiState,
                commentCount = articleCount,
                currentBottomSheet = bottomSheetScreen,
                commentsArgs = commentsArg
            )
        }
    }
}
