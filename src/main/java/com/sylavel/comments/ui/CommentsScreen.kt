/*
 * Builds the comments page in Compose: CommentsRoute pads a full-screen box for the soft keyboard,
 * and CommentsScreen picks a loading, empty or list view from the UI state, turning every user
 * action into an event sent to CommentsPageViewModel. CommentBody and CommentList lay out one
 * LazyColumn with a guidelines header, one row per comment, an optional loading row and an
 * optional view-all footer, and they send load-more events through OnBottomReached. The
 * LazyListState is created in CommentsScreen and handed down, so the scroll-to-top button and the
 * list read the same scroll position. On first composition, CommentsScreen asks for comment
 * metadata and then for the comment-allowed status.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sylavel.comments.R
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.component.EmptyComments
import com.sylavel.comments.component.PostComment
import com.sylavel.comments.component.ScreenName
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.comments.models.FlagReasonType
import com.sylavel.comments.uistate.CViewDiscussionPageView
import com.sylavel.comments.uistate.CommentsPageView
import com.sylavel.coraltalk.model.Comment
import com.sylavel.designsystem.core.components.LoadingScreen
import kotlinx.coroutines.launch

/**
 * Entry point for the page; the back callback and argument string are handed to
 * CommentsParentScreen unchanged.
 */
@Composable
fun CommentsRoute(
    onNavigationUpClicked: () -> Unit,
    commentsArgValue: String
) {
    // The ime insets padding shrinks the box by the keyboard height, so the comment input at the
    // bottom stays above the keyboard while typing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime)
    ) {
        CommentsParentScreen(
            onNavigationUpClicked,
            commentsArgValue
        )
    }
}

/**
 * Stateless apart from scroll and button state: all data comes from uiState, and all actions go
 * out as callbacks or viewModel events.
 */
@Composable
internal fun CommentsScreen(
    uiState: CommentsPageView.UIState,
    viewModel: CommentsPageViewModel,
    onReplyClick: (parentId: String, replyTo: String, parentIndex: Int) -> Unit,
    onEditClick: (
        parentCommentId: String,
        editableUntil: String,
        commentBody: String,
        parentIndex: Int,
        articleId: String
    ) -> Unit,
    closeSheet: () -> Unit,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit,
) {
    // Keyed on Unit, so the two requests are sent once each time the screen enters composition,
    // not on every recomposition, and always in this order.
    LaunchedEffect(Unit) {
        viewModel.setEvent(CommentsPageView.UIEvent.GetCommentMetadata)
        viewModel.setEvent(CommentsPageView.UIEvent.CheckCommentAllowedStatus)
    }
    Column {
        // Branches are checked in order, so isLoading wins even when comments are already present,
        // and the list view is reached only when loading is done and the list has at least one
        // comment.
        when {
            uiState.isLoading -> {
                LoadingScreen(
                    LocalCommentDesignToken.current.actionColorPrimary
                )
            }

            // Collecting here subscribes the screen to the flow, so a list that goes from empty to
            // filled recomposes into the list branch; a null or empty errorMessage shows the
            // normal empty view, not the error view.
            uiState.commentList.collectAsState().value.isEmpty() -> {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    EmptyComments(
                        userName = uiState.userName,
                        onCommentGuidelineClicked = onCommentGuidelineClicked,
                        onCommentTermsConditionClicked = onCommentTermsConditionClicked,
                        isErrorScreen = uiState.errorMessage?.isNotEmpty() == true
                    )
                }
            }

            else -> {
                // weight(1f) gives the list all height left over after the post box column below,
                // which keeps its natural height.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        // Starts false and is then driven only by the scroll flow below;
                        // rememberSaveable keeps the last value across configuration changes.
                        var showButton by rememberSaveable { mutableStateOf(false) }

                        // The State object is passed rather than its value, so the LazyColumn
                        // reads it itself and redraws rows when the flow emits.
                        val commentList = uiState.commentList.collectAsState()
                        val coroutineScope = rememberCoroutineScope()
                        val listState = rememberLazyListState()

                        // snapshotFlow emits only when the boolean changes. Index 0 is the
                        // guidelines header, so scrolling until the first comment (index 1) is at
                        // the top sets the flag true, and coming back to the header sets it false.
                        LaunchedEffect(listState) {
                            snapshotFlow { listState.firstVisibleItemIndex > 0 }
                                .collect { showButton = it }
                        }

                        CommentBody(
                            commentListState = commentList,
                            username = uiState.userName,
                            onReplyClick = onReplyClick,
                            onEditClick = onEditClick,
                            onLikeClick = { comment ->
                                viewModel.setEvent(
                                    CommentsPageView.UIEvent.LikeClicked(comment = comment)
                                )
                            },
                            onUnlikeClick = { commentId, likeId ->
                                viewModel.setEvent(
                                    CommentsPageView.UIEvent.UnLikeClicked(
                                        commentID = commentId,
                                        likeID = likeId,
                                    )
                                )
                            },
                            reportComment = {
                                    userId,
                                    commentId,
                                    message,
                                    flagReason,
                                    selectedFlagActionItemType,
                                ->
                                viewModel.setEvent(
                                    CommentsPageView.UIEvent.FlagCommentAction(
                                        userId,
                                        commentId,
                                        message,
                                        flagReason,
                                        selectedFlagActionItemType
                                    )
                                )
                            },
                            onCommentGuidelineClick = onCommentGuidelineClicked,
                            onCommentTermsConditionClick = onCommentTermsConditionClicked,
                            viewModel = viewModel,
                            closeSheet = closeSheet,
                            listState = listState,
                            nestedLoading = uiState.nestedLoading,
                        )
                        // Drawn after CommentBody inside the same Box, so the button sits over the
                        // list at the bottom-end corner.
                        if (showButton) {
                            // animateScrollToItem suspends, so it runs in the composition-bound
                            // scope; reaching index 0 makes the flow above hide the button again.
                            FloatingActionButton(
                                onClick = {
                                    coroutineScope.launch {
                                        // 0 is the first item index
                                        listState.animateScrollToItem(0)
                                    }
                                },
                                modifier = Modifier
                                    .padding(end = 16.dp, bottom = 10.dp)
                                    .align(Alignment.BottomEnd)
                                    .clip(RoundedCornerShape(50))
                                    .size(50.dp),
                                containerColor = MaterialTheme.colorScheme.onSurface,
                                content = {
                                    ScrollToTopIcon()
                                }
                            )
                        }
                    }
                }
                // The banner's dismiss action closes the sheet first and then sends
                // ResetCommentsState to the view model.
                if (uiState.isCommentPostSuccessful) {
                    CommentsPostSuccessfulNotification(
                        R.drawable.ic_checkroundedfilled,
                        stringResource(R.string.comment_posted_success_msg),
                        {
                            closeSheet()
                            viewModel.setEvent(CommentsPageView.UIEvent.ResetCommentsState)
                        },
                        Modifier.padding(start = 16.dp, end = 16.dp)
                    )
                }
            }
        }
        // Lies outside the when, so the post box shows under the loading, empty and list views
        // alike.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When the asset is closed, nothing is drawn here and no new comment can be posted
            // from this screen.
            if (!uiState.isAssetClosed) {
                // The box is on the page, not in the sheet: it closes no sheet (a hide started
                // here would undo the sign-in sheet that a signed-out post opens).
                PostComment(
                    onPostComment = {
                        viewModel.setEvent(CommentsPageView.UIEvent.PostComment(it))
                    }
                )
            }
        }
    }
}

/**
 * Thin wrapper that forwards its arguments to CommentList. Either view model may be supplied.
 * fromScreen defaults to ALLCOMMENTS, so the view-all footer stays off unless a caller asks for
 * it.
 */
@Composable
fun CommentBody(
    commentListState: State<List<Comment>>,
    username: String,
    onReplyClick: (parentId: String, replyTo: String, parentIndex: Int) -> Unit,
    onEditClick: (
        parentCommentId: String,
        editableUntil: String,
        commentBody: String,
        parentIndex: Int,
        articleId: String
    ) -> Unit,
    onLikeClick: (comment: Comment) -> Unit,
    onUnlikeClick: (commentId: String, likeID: String) -> Unit,
    reportComment: (
        userId: String,
        commentId: String,
        message: String,
        flagReason: FlagReasonType,
        selectedFlagActionItemType: FlagActionItemType
    ) -> Unit,
    onCommentGuidelineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    viewModel: CommentsPageViewModel? = null,
    viewDiscussionViewModel: CommentsViewDiscussionViewModel? = null,
    closeSheet: () -> Unit,
    fromScreen: ScreenName = ScreenName.ALLCOMMENTS,
    articleId: String? = null,
    listState: LazyListState,
    nestedLoading: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommentList(
            commentListState = commentListState,
            userName = username,
            onReplyClick = onReplyClick,
            onEditClick = onEditClick,
            onLikeClick = onLikeClick,
            onUnlikeClick = onUnlikeClick,
            reportComment = reportComment,
            onCommentGuidelineClick = onCommentGuidelineClick,
            onCommentTermsConditionClick = onCommentTermsConditionClick,
            viewModel = viewModel,
            viewDiscussionViewModel = viewDiscussionViewModel,
            fromScreen = fromScreen,
            articleId = articleId,
            listState = listState,
            nestedLoading = nestedLoading,
        )
    }
}

/**
 * Either view model may be null. Events go only to the ones that are set, so the same list serves
 * the all-comments page and the discussion view.
 */
@Composable
fun CommentList(
    modifier: Modifier = Modifier,
    commentListState: State<List<Comment>>,
    onReplyClick: (parentId: String, replyTo: String, parentIndex: Int) -> Unit,
    onEditClick: (
        parentCommentId: String,
        editableUntil: String,
        commentBody: String,
        parentIndex: Int,
        articleId: String
    ) -> Unit,
    onLikeClick: (comment: Comment) -> Unit,
    onUnlikeClick: (commentId: String, likeID: String) -> Unit,
    reportComment: (
        userId: String,
        commentId: String,
        message: String,
        flagReason: FlagReasonType,
        selectedFlagActionItemType: FlagActionItemType,
    ) -> Unit,
    userName: String,
    onCommentGuidelineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    viewModel: CommentsPageViewModel? = null,
    viewDiscussionViewModel: CommentsViewDiscussionViewModel? = null,
    fromScreen: ScreenName,
    articleId: String? = null,
    listState: LazyListState,
    nestedLoading: Boolean,
) {
    LazyColumn(
        modifier = modifier.padding(top = 4.dp),
        state = listState
    ) {
        // The header is always lazy item 0, so the comment at list position i is lazy item i + 1;
        // the scroll-to-top logic depends on this offset.
        item(
            content = commentListGuidelinesItem(
                userName = userName,
                onCommentGuidelineClick = onCommentGuidelineClick,
                onCommentTermsConditionClick = onCommentTermsConditionClick
            )
        )
        // The index argument is unused; each row gets both view models and all action callbacks
        // unchanged.
        itemsIndexed(commentListState.value) { _, comment ->
            CommentListItem(
                commentList = comment,
                model = viewModel,
                viewDiscussionViewModel = viewDiscussionViewModel,
                fromScreen,
                onReplyClick,
                onEditClick,
                onLikeClick,
                onUnlikeClick,
                reportComment,
            )
        }
        // The loading row goes after the last comment and before any footer, only while
        // nestedLoading is true.
        if (nestedLoading)
            item { LoadingItem() }
        // Matches the enum's name string, so the footer appears only for a ScreenName whose name
        // is exactly this text; a null articleId is passed to it as an empty string.
        if (fromScreen.name == "VIEWDISCUSSTION")
            item(
                content = viewAllCommentsItem(
                    viewDiscussionViewModel = viewDiscussionViewModel,
                    articleId = articleId ?: ""
                )
            )
    }
    // Both sends are null-safe, so only the view models that are present get the load-more event.
    // From CommentsScreen only viewModel is set, so only LoadMoreComments is sent there; articleId
    // is passed through even when null.
    listState.OnBottomReached {
        viewModel?.setEvent(CommentsPageView.UIEvent.LoadMoreComments)
        viewDiscussionViewModel?.setEvent(
            CViewDiscussionPageView.UIEvent.LoadMoreViewAllComments(
                articleId = articleId
            )
        )
    }
}

/**
 * Delegates drawing of the button content to a shared composable lambda.
 */
@Composable
internal fun ScrollToTopIcon() {
    CommentsScreenSingletons.lambda1()
}

/**
 * Passes this LazyItemScope receiver on, so the shared lambda can use item-scope modifiers.
 */
@Composable
internal fun LazyItemScope.LoadingItem() {
    CommentsScreenSingletons.lambda2(this)
}
