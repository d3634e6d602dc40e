/*
 * Builds a Compose screen that shows one comment discussion of an article, backed by a
 * Hilt-injected view model. CommentsViewDiscussionScreen provides the view model's design token to
 * its children, starts the initial load, and turns the view model's effect flow into sheet, dialog
 * and link actions. It wraps its body in a modal bottom sheet. The sheet content and the body
 * share one nullable BottomSheetScreen state and the open and close lambdas.
 * ViewDiscussionContentScreen picks between a loading view, an empty view and the comment list,
 * and turns list callbacks into view model events.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import com.sylavel.comments.component.EmptyComments
import com.sylavel.comments.component.ThankYouDialog
import com.sylavel.comments.component.PostComment
import com.sylavel.comments.component.ScreenName
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.uistate.CViewDiscussionPageView
import com.sylavel.comments.uistate.CommentsPageView
import com.sylavel.coraltalk.model.Comment
import com.sylavel.designsystem.core.components.LoadingScreen
import kotlinx.coroutines.launch

/**
 * Entry composable holding the sheet state, the dialog flag and the effect collector; everything
 * below reads the design token from LocalCommentDesignToken.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun CommentsViewDiscussionScreen(
    viewModel: CommentsViewDiscussionViewModel = hiltViewModel(),
    onNavigationUpClicked: () -> Unit,
    articleTitle: String,
    commentId: String,
    articleId: String,
    articleUrl: String,
    contentType: String,
    route:String,
) {
    // Read on every recomposition and handed to the provider below, so
    // LocalCommentDesignToken.current in ViewDiscussionContentScreen resolves to this token.
    val designToken = viewModel.commentDesignToken

    CompositionLocalProvider(LocalCommentDesignToken provides designToken) {
        // Kept as a State object, not unwrapped, so the value is read inside the body;
        // lifecycle-aware collection stops while the lifecycle is below STARTED.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the article metadata is built and the thread of commentId requested
        // once per entry into composition. New argument values on a later recomposition do not
        // resend them.
        LaunchedEffect(Unit) {
            // Arguments go in this order: articleId, articleTitle, articleUrl, contentType, route,
            // commentId.
            loadMyComments(viewModel, articleId, articleTitle, articleUrl, contentType, route, commentId)
        }

        // Needed by the register and login actions built below.
        val mContext = LocalContext.current
        // Shared by the sheet content and the body, which sets it before opening the sheet.
        val screen = remember { mutableStateOf<BottomSheetScreen?>(null) }
        // Launches from this scope are cancelled when the screen leaves composition, ending any
        // running sheet animation.
        val coroutineScope = rememberCoroutineScope()
        // The sheet starts hidden and appears only through show(), from openSheet or the effect
        // collector.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

        // show() and hide() are suspend functions that animate, so click callbacks wrap them in a
        // launch on the remembered scope.
        val closeSheet: () -> Unit = {
            coroutineScope.launch { sheetState.hide() }
        }
        val openSheet: () -> Unit = {
            coroutineScope.launch { sheetState.show() }
        }

        // The view model's one-off effects: a signed-out action opens the sign-in sheet, a signed-in
        // one closes it, a sent report shows the thank-you dialog, and the guideline and terms links open
        // their addresses.
        val showThankYou = remember { mutableStateOf(false) }
        val uriHandler = LocalUriHandler.current
        // Runs in the effect's own coroutine, so the suspend calls show() and hide() are made
        // directly without launching. Collection stops when the screen leaves composition.
        LaunchedEffect(Unit) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    CViewDiscussionPageView.UIEffect.OnLikeErrorAuthState,
                    CViewDiscussionPageView.UIEffect.OnUnLikeErrorAuthState,
                    CViewDiscussionPageView.UIEffect.OnPostCommentErrorAuthState,
                    CViewDiscussionPageView.UIEffect.OnEditErrorAuthState -> {
                        // The screen is set before show() so the sheet opens on the sign-in
                        // content rather than whatever was shown last.
                        screen.value = BottomSheetScreen.Auth
                        sheetState.show()
                    }
                    // A successful login hides the sheet but leaves screen unchanged.
                    CViewDiscussionPageView.UIEffect.ShowLoginSuccessState -> sheetState.hide()
                    CViewDiscussionPageView.UIEffect.ShowFlagSuccessState,
                    CViewDiscussionPageView.UIEffect.ShowNotAgreeSuccessState -> showThankYou.value = true
                    // Both links come from view model properties read at the moment the effect
                    // arrives.
                    CViewDiscussionPageView.UIEffect.ShowGuideLineEffect -> uriHandler.openUri(viewModel.commentGuideline)
                    CViewDiscussionPageView.UIEffect.ShowTermsConditionEffect -> uriHandler.openUri(viewModel.termsOfUse)
                    else -> Unit
                }
            }
        }
        // The dismiss callback clears the flag, so a later flag or not-agree effect shows the
        // dialog again.
        if (showThankYou.value) {
            ThankYouDialog { showThankYou.value = false }
        }

        // Btn actions
        val onRegisterClicked: () -> Unit = RegisterUserAction(mContext, viewModel)
        val onLoginClicked: () -> Unit = LoginUserAction(mContext, viewModel)
        val onCommentGuidelineClicked: () -> Unit = CommentGuidelineAction(viewModel)
        val onCommentTermsConditionClicked: () -> Unit = CommentTermsConditionAction(viewModel)


        // RoundedCornerShape with two sizes rounds only the top start and top end corners, here 20
        // dp each, leaving the bottom corners square.
        val sheetShapeCornerRadius = 20f
        val sheetShape = RoundedCornerShape(sheetShapeCornerRadius.dp, sheetShapeCornerRadius.dp)

        // The sheet content draws the sheet chosen in screen, and the body can set screen itself
        // before calling openSheet.
        ModalBottomSheetLayout(sheetState = sheetState,
            sheetShape = sheetShape,
            sheetContent = {
                ModalBottomSheetContent(
                    currentBottomSheet = screen,
                    closeSheet = closeSheet,
                    registerUser = onRegisterClicked,
                    loginUser = onLoginClicked,
                    viewModel = viewModel,
                    articleId = articleId,
                    articleTitle = articleTitle
                )
            }) {
            // Receives the same screen state and sheet lambdas as the sheet content, so either one
            // can change what the other shows.
            CommentsViewDiscussionScreenBody(
                onNavigationUpClicked = onNavigationUpClicked,
                viewModel = viewModel,
                articleId = articleId,
                uiState = uiState,
                articleTitle = articleTitle,
                openSheet = openSheet,
                closeSheet = closeSheet,
                onCommentGuidelineClicked=onCommentGuidelineClicked,
                onCommentTermsConditionClicked=onCommentTermsConditionClicked,
                currentBottomSheet=screen
            )
        }
    }
}


/**
 * Passes no viewModel, so the default hiltViewModel() supplies one for the current
 * ViewModelStoreOwner.
 */
@Composable
fun MyActivityViewDiscussionRoute(
    onNavigationUpClicked: () -> Unit,
    articleTitle: String,
    commentId: String,
    articleId: String,
    articleUrl: String,
    contentType: String,
    route:String,
) {
    CommentsViewDiscussionScreen(
        onNavigationUpClicked = onNavigationUpClicked,
        articleTitle = articleTitle,
        commentId = commentId,
        articleId = articleId,
        articleUrl = articleUrl,
        contentType = contentType,
        route = route,
    )
}



/**
 * Stateless apart from the list scroll state. Every user action here reaches the view model as a
 * UIEvent through setEvent.
 */
@Composable
fun ViewDiscussionContentScreen(
    uiState: CViewDiscussionPageView.UIState,
    viewModel: CommentsViewDiscussionViewModel,
    onReplyClick: (String, String, Int) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    closeSheet: () -> Unit,
    onCommentGuidelineClicked:() -> Unit,
    onCommentTermsConditionClicked:() -> Unit,
    articleId: String,
) {

    Column {
        // Loading takes priority: while isLoadingComments is true, commentsList is not collected
        // and nothing else is drawn.
        if (uiState.isLoadingComments) {
            LoadingScreen(LocalCommentDesignToken.current.actionColorPrimary)
        } else {
            // Collected here only to choose the branch; the list branch collects the same flow
            // again for CommentBody.
            val isCommentEmpty = uiState.commentsList.collectAsState().value.isEmpty()
            if (isCommentEmpty) {
                // The empty branch shows no post field, even when isViewAll is true, because
                // PostComment is only in the other branch.
                EmptyComments(uiState.userName, onCommentGuidelineClicked, onCommentTermsConditionClicked)
            } else {
                // weight(1f) gives the list the height left in the outer Column after the
                // notification and post field are measured, so they stay visible below it.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    val comments = uiState.commentsList.collectAsState()
                    // Remembered only inside this branch, so the scroll position resets when
                    // loading or an empty list replaces the list.
                    val listState = rememberLazyListState()
                    // Like sends the whole comment, unlike sends two ids, and report sends five
                    // values to FlagCommentAction in the same order. fromScreen is ALLCOMMENTS
                    // when isViewAll is set and VIEWDISCUSSTION otherwise.
                    CommentBody(
                        commentListState = comments,
                        username = uiState.userName,
                        onReplyClick = onReplyClick,
                        onEditClick = onEditClick,
                        onLikeClick = { comment ->
                            viewModel.setEvent(
                                CViewDiscussionPageView.UIEvent.LikeClicked(comment)
                            )
                        },
                        onUnlikeClick = { commentID, likeID ->
                            viewModel.setEvent(
                                CViewDiscussionPageView.UIEvent.UnLikeClicked(
                                    commentID,
                                    likeID
                                )
                            )
                        },
                        reportComment = { userID, commentID, message, flagReason, selectedFlagActionItemType ->
                            viewModel.setEvent(
                                CViewDiscussionPageView.UIEvent.FlagCommentAction(
                                    userID,
                                    commentID,
                                    message,
                                    flagReason,
                                    selectedFlagActionItemType
                                )
                            )
                        },
                        onCommentGuidelineClick=onCommentGuidelineClicked,
                        onCommentTermsConditionClick = onCommentTermsConditionClicked,
                        viewDiscussionViewModel = viewModel,
                        closeSheet = closeSheet,
                        fromScreen = if (uiState.isViewAll) ScreenName.ALLCOMMENTS else ScreenName.VIEWDISCUSSTION,
                        articleId = articleId,
                        listState = listState,
                        nestedLoading = false,
                    )
                }

                // Dismissing the notification closes the sheet and sends ResetCommentsState to the
                // view model.
                if (uiState.isCommentPosted) {
                    CommentsPostSuccessfulNotification(
                        drawableRes = R.drawable.ic_checkroundedfilled,
                        message = stringResource(R.string.comment_posted_success_msg),
                        onDismissCallback = {
                            closeSheet.invoke()
                            viewModel.setEvent(CViewDiscussionPageView.UIEvent.ResetCommentsState)
                        },
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp
                        ),
                    )
                }
                // The post field appears only in view-all mode, and each post carries this
                // screen's articleId.
                if (uiState.isViewAll) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        PostComment(
                            onPostComment = { comment ->
                                viewModel.setEvent(
                                    CViewDiscussionPageView.UIEvent.PostComment(
                                        comment,
                                        articleId
                                    ),
                                )
                            },
                            closeSheet = closeSheet
                        )
                    }
                }
            }
        }
    }
}
