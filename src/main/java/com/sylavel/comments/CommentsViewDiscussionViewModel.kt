/*
 * A view model for a comment discussion screen that turns UI events into comment repository calls
 * and reflects the results in UI state and one-off effects. The calls cover loading, paging,
 * sorting, posting, replying, editing, liking, unliking and flagging comments. Top-level comments
 * are held in a snapshot list whose current instance is published through a state flow and placed
 * in the state as commentsList. Likes, unlikes, flags, replies and edits find their target by
 * walking reply trees by id and change those Comment objects in place before handing them back to
 * the repository. The chosen sort and the last loaded page are kept in fields, so later pages use
 * the same order and cursor.
 */
package com.sylavel.comments

import android.app.Application
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import com.sylavel.api.content.comments.PostFlagMutation
import com.sylavel.api.content.comments.type.ACTION_ITEM_TYPE
import com.sylavel.api.content.comments.type.SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SORT_ORDER
import com.sylavel.comments.design.CommentDesignToken
import com.sylavel.comments.manager.CommentAnalyticsTracker
import com.sylavel.comments.manager.CommentAuthRepository
import com.sylavel.comments.manager.CommentReceiptService
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.manager.EventType
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.comments.models.FlagReasonType
import com.sylavel.comments.uistate.CViewDiscussionPageView.UIEffect
import com.sylavel.comments.uistate.CViewDiscussionPageView.UIEvent
import com.sylavel.comments.uistate.CViewDiscussionPageView.UIState
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.LikeAction
import com.sylavel.coraltalk.model.User
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.designsystem.core.commonui.textsize.manager.RenderPreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

/**
 * Hilt supplies every dependency. The receipt service is nullable, and login skips it when none is
 * bound; the other repositories and managers are used directly.
 */
@HiltViewModel
class CommentsViewDiscussionViewModel @Inject constructor(
    val commentDesignToken: CommentDesignToken,
    private val commentRepository: CommentRepository,
    private val authenticationRepository: CommentAuthRepository,
    private val application: Application,
    private val receiptService: CommentReceiptService?,
    private val renderPreferenceManager: RenderPreferenceManager,
    private val trackingContext: CommentAnalyticsTracker
) : BaseViewModel<UIState, UIEvent, UIEffect>() {

    /**
     * Last page returned by a view-all load or a load-more. Its hasNextPage and endCursor decide
     * whether and from where the next page is fetched. It stays null until a view-all load
     * succeeds, so load-more does nothing before then, and a single-comment load leaves it as it
     * was.
     */
    private var currentCommentPage: CommentsPage? = null
    /**
     * Stays null until buildArticleMetaData runs, and the track calls in handleEvent pass whatever
     * it holds at that moment, including null.
     */
    private var commentTrackingMetaData: CommentTrackingMetaData? = null
    /**
     * Top-level comments on screen, each carrying its replies in replyPage. First-page and
     * single-comment loads replace the whole list, while load-more, new top-level posts and all
     * tree edits change it in place.
     */
    private var _allComments: SnapshotStateList<Comment> = mutableStateListOf()
    /**
     * The flow was created holding the first list instance, so every path that reassigns
     * _allComments must also set the flow's value to the new instance. In-place changes keep the
     * same instance, and StateFlow does not emit again for an equal value.
     */
    private val _commentsListFlow = MutableStateFlow(_allComments)
    /**
     * Newest first by default. SortComment changes these, and both the first-page query and the
     * load-more query read them, so one listing is fetched in a single order.
     */
    private var sortedBy = SORT_COMMENTS_BY.CREATED_AT
    private var sortOrder = SORT_ORDER.DESC

    /** The article's guidelines and terms addresses that the guideline and terms links open. */
    var commentGuideline: String = ""
    var termsOfUse: String = ""

    /**
     * Eagerly starts collecting in viewModelScope as soon as the view model exists, so the
     * multiplier is current before any screen collects it. Until the first value arrives it reads
     * 1.0.
     */
    val textScaleUnit: StateFlow<Float> = renderPreferenceManager.getTextSizeMultiplierWithFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = 1.0f
    )

    /**
     * Every flag and list in the first state comes from UIState's defaults.
     */
    override fun createInitialState(): UIState {
        return UIState()
    }

    @Suppress("ComplexMethod")
    override fun handleEvent(event: UIEvent) {
        // The tracking calls fire right after a request is started, not when it succeeds. They
        // also fire when the user is signed out and the request is turned away with an auth error
        // effect.
        when (event) {
            is UIEvent.LoadMyComments -> {
                // Loads one comment with its replies instead of the article's listing.
                loadSingleComment(commentId = event.commentId)
            }
            is UIEvent.ReplyComment -> {
                // parentIndex is the position in _allComments of the top-level comment whose tree
                // holds the parent, and only that tree is searched for it.
                postComment(
                    parentId = event.parentId,
                    commentBody = event.commentBody,
                    parentIndex = event.parentIndex,
                    articleId = event.articleId
                )
                trackingContext.track(EventType.COMMENT_REPLY, commentTrackingMetaData)
            }

            is UIEvent.EditComment -> {
                editComment(
                    parentId = event.parentId,
                    commentBody = event.commentBody,
                    parentIndex = event.parentIndex,
                    articleId = event.articleId
                )
                trackingContext.track(EventType.COMMENT_EDIT, commentTrackingMetaData)
            }

            is UIEvent.PostComment -> {
                // A null parentId sends the result to the top-level branch, so the -1 index is
                // never used to read the list.
                postComment(
                    commentBody = event.commentBody,
                    parentIndex = -1,
                    articleId = event.articleId
                )
                trackingContext.track(EventType.COMMENT_SUBMIT, commentTrackingMetaData)
            }

            is UIEvent.LoginButtonClicked -> {
                // The activity is held weakly. If it is already gone nothing happens, and the cast
                // throws ClassCastException when the activity is not an AppCompatActivity.
                event.weakActivity.get()?.let { activity ->
                    performLoginAction(activity as AppCompatActivity)
                }
            }

            is UIEvent.SignUpButtonClicked -> {
                event.weakActivity.get()?.let { activity ->
                    performLoginAction(activity as AppCompatActivity, isSignUp = true)
                }
            }

            is UIEvent.LikeClicked -> {
                postLike(comment = event.comment)
                trackingContext.track(EventType.COMMENT_LIKE, commentTrackingMetaData)
            }

            is UIEvent.UnLikeClicked -> {
                postUnLike(commentID = event.commentID, likeID = event.likeID)
            }

            is UIEvent.CommentGuideLineClicked -> {
                handleCommentGuidelineRedirect()
            }

            is UIEvent.CommentTermsConditionClicked -> {
                // Only the effect is emitted; termsOfUse is not read in this class.
                setEffect { UIEffect.ShowTermsConditionEffect }
            }

            is UIEvent.ShowToast -> {
                // The Toast is built on the application context, not an activity.
                Toast.makeText(application, event.message, Toast.LENGTH_LONG).show()
            }

            is UIEvent.ResetCommentsState -> {
                // Clears the result flags that post, reply and edit set, so that the next result
                // of the same kind sets them again.
                setState {
                    copy(
                        isReplyAdded = false,
                        isCommentPosted = false,
                        isEdited = false,
                        isUploading = false
                    )
                }
            }
            is UIEvent.LoadViewAllComments -> {
                loadViewAllCommentsScreen(articleId = event.articleId)
            }

            is UIEvent.LoadMoreViewAllComments -> {
                // A null article id is passed on as an empty string.
                loadMoreViewAllComments(articleId = event.articleId?:"")
            }

            is UIEvent.FlagCommentAction -> {
                // A do-not-agree reason takes its own repository call. Every other reason is filed
                // as a flag against either the comment or its author.
                if (event.flagReason == FlagReasonType.COMMENT_DO_NOT_AGREE) {
                    val message = event.message
                    postNotAgree(event.commentID, message)
                } else {
                    postFlagAction(
                        event.commentID,
                        event.userID,
                        event.message,
                        event.flagReason,
                        event.selectedFlagActionItemType,
                    )
                }
            }
            is UIEvent.SortComment -> {
                // Index 1 gives oldest first, index 2 gives most liked first, and any other index,
                // including 0, gives newest first. The first page is then reloaded, which replaces
                // the list and resets paging.
                when (event.index) {
                    1 -> {
                        sortedBy = SORT_COMMENTS_BY.CREATED_AT
                        sortOrder = SORT_ORDER.ASC
                    }

                    2 -> {
                        sortedBy = SORT_COMMENTS_BY.LIKES
                        sortOrder = SORT_ORDER.DESC
                    }

                    else -> {
                        sortedBy = SORT_COMMENTS_BY.CREATED_AT
                        sortOrder = SORT_ORDER.DESC
                    }
                }
                loadViewAllCommentsScreen(articleId = event.articleId)
            }
        }
    }

    /**
     * Only a loading flag and an effect change here; no local comment is touched. Any Exception
     * result gives the error effect, and any other result, including null, counts as success.
     * Loading is cleared in both cases.
     */
    private fun postNotAgree(
        commentId: String,
        message: String,
    ) {
        setState {
            copy(
                isLoadingFlagComment = true
            )
        }
        commentRepository.doNotAgree(
            commentId = commentId,
            message = message,
            itemType = ACTION_ITEM_TYPE.COMMENTS
        ) { response ->
            when (response) {
                is Exception -> {
                    setEffect {
                        UIEffect.ShowNotAgreeErrorState
                    }
                }

                else -> {
                    setEffect {
                        UIEffect.ShowNotAgreeSuccessState
                    }
                }
            }
            setState {
                copy(
                    isLoadingFlagComment = false
                )
            }
        }
    }

    /**
     * A successful flag marks the comment locally, publishes the list and shows a success effect.
     * An Exception shows an error effect, and any other result shows nothing, but loading is
     * cleared in every case.
     */
    private fun postFlagAction(
        commentId: String,
        userId: String,
        message: String,
        flagReason: FlagReasonType,
        actionItemType: FlagActionItemType,
    ) {
        // Example: REPORT_USER_NAME sends userId with the USERS item type, and any other action
        // type sends commentId with the COMMENTS item type.
        val commentOrUserId =
            if (actionItemType == FlagActionItemType.REPORT_USER_NAME) userId else commentId
        val itemType =
            if (actionItemType == FlagActionItemType.REPORT_USER_NAME) ACTION_ITEM_TYPE.USERS else ACTION_ITEM_TYPE.COMMENTS
        setState {
            copy(
                isLoadingFlagComment = true
            )
        }
        commentRepository.postFlag(
            commentId = commentOrUserId,
            message = message,
            reason = flagReason.flagReason,
            itemType = itemType
        ) { response ->
            when (response) {
                is PostFlagMutation.Flag -> {
                    // The tree is searched with commentId even for a user report, so the comment
                    // the report came from is the one marked.
                    _allComments.forEach { comment ->
                        flagMutationAction(commentId, response, comment)
                    }
                    setState {
                        copy(
                            commentsList = _commentsListFlow,
                            isFlagCommentSuccess = true,
                        )
                    }
                    setEffect {
                        UIEffect.ShowFlagSuccessState
                    }
                }

                is Exception -> {
                    setEffect {
                        UIEffect.ShowFlagErrorState
                    }
                }

                else -> {}
            }
            setState {
                copy(
                    isLoadingFlagComment = false
                )
            }
        }
    }

    /**
     * At the matching comment, its action summaries are rebuilt from copies and assigned back. A
     * missing FlagActionSummary is added with count 1, and an existing one keeps its count and
     * only has its current user replaced. The stored user id is an empty string. The search
     * descends into replies only while the id does not match, so the matched comment's own replies
     * are not searched.
     */
    private fun flagMutationAction(
        commentId: String,
        response: PostFlagMutation.Flag,
        comment: Comment
    ) {
        if (comment.id == commentId) {
            val actionSummaries = if (comment.actionSummaries != null) {
                comment.actionSummaries!!.map { it.copy() }.toMutableList()
            } else {
                mutableListOf()
            }
            // Summaries are told apart only by this typename string.
            val actionSummary = actionSummaries.find { it.typename == "FlagActionSummary" }
            if (null == actionSummary) {
                // When the response has no user, nothing is added, but the copied list is still
                // assigned and saved.
                response.user?.let { user ->
                    val actionSummary = ActionSummary(
                        typename = "FlagActionSummary",
                        count = 1,
                        currentUser = CurrentUser(
                            user = User(
                                displayName = user.displayName,
                                id = "",
                                username = user.username,
                            ),
                            id = response.id,
                        )
                    )
                    actionSummaries.add(actionSummary)
                }
            } else {
                response.user?.let {
                    actionSummary.currentUser = CurrentUser(
                        user = User(
                            displayName = it.displayName,
                            id = "",
                            username = it.username,
                        ),
                        id = response.id,
                    )
                }
            }
            // This mutates the Comment object shared with the list, so the on-screen entry changes
            // without a new list.
            comment.actionSummaries = actionSummaries
            commentRepository.saveSingleCommentActions(comment)
        } else {
            comment.replyPage?.comments?.forEach { reply ->
                flagMutationAction(commentId, response, reply)
            }
        }
    }

    /**
     * Fetches the first ten comments in the current sort. Paging is turned off until the result
     * says whether a next page exists. On success the list is replaced by a new instance and the
     * flow is pointed at it. On failure the old list stays and the error is stored. A null article
     * id only sets isNoArticle, and no query runs.
     */
    private fun loadViewAllCommentsScreen(articleId: String?) {
        if (articleId != null) {
            setState {
                copy(
                    isLoadingComments = true,
                    isViewAll = true,
                    isPaginationAvailable = false,
                )
            }
            commentRepository.initialCommentsQuery(
                articleId,
                10,
                sortOrder,
                sortedBy
            ) { commentPage, error ->
                if (commentPage != null) {
                    currentCommentPage = commentPage
                    _allComments = commentPage.comments.toMutableStateList()
                    _commentsListFlow.value = _allComments
                    setState {
                        copy(
                            commentsList = _commentsListFlow,
                            isLoadingComments = false,
                            isComments = _allComments.isNotEmpty(),
                            isPaginationAvailable = currentCommentPage?.hasNextPage == true,
                        )
                    }
                } else {
                    setState {
                        copy(
                            isLoadingComments = false,
                            error = error,
                        )
                    }
                }
            }
        } else {
            setState {
                copy(
                    isNoArticle = true,
                )
            }
        }
    }

    /**
     * At the matching comment, an existing LikeActionSummary has its count raised and its current
     * user set to the new like, for example 4 becomes 5. A missing summary is added with count 1.
     * Non-matching comments pass the search down to their replies.
     */
    private fun changeLikeAction(
        comment: Comment,
        response: Comment,
        like: LikeAction,
    ) {
        if (comment.id == response.id) {
            val actionSummaries = if (comment.actionSummaries != null) {
                comment.actionSummaries!!.map { it.copy() }.toMutableList()
            } else {
                mutableListOf()
            }
            val actionSummary = actionSummaries.find { it.typename == "LikeActionSummary" }
            if (null == actionSummary) {
                val actionSummary = ActionSummary(
                    typename = "LikeActionSummary",
                    count = 1,
                    currentUser = CurrentUser(
                        user = like.user,
                        id = like.id,
                    )
                )
                actionSummaries.add(actionSummary)
            } else {
                actionSummary.count += 1
                actionSummary.currentUser = CurrentUser(
                    user = like.user,
                    id = like.id,
                )
            }
            comment.actionSummaries = actionSummaries
            commentRepository.saveSingleCommentActions(comment)
        } else {
            comment.replyPage?.comments?.forEach { reply ->
                changeLikeAction(reply, response, like)
            }
        }
        // This runs on every comment visited in the walk, not only the match. The flow already
        // holds this same instance, so it does not emit again, and the state update carries the
        // reference.
        _commentsListFlow.value = _allComments
        setState {
            copy(
                commentsList = _commentsListFlow,
            )
        }
    }

    /**
     * At the matching comment, the like count drops by one, for example 5 becomes 4, and the
     * reader's own like is cleared. A comment without a LikeActionSummary is left unchanged but is
     * still reassigned and saved.
     */
    private fun postUnLikeAction(
        comment: Comment,
        commentID: String,
    ) {
        if (comment.id == commentID) {
            val actionSummaries = if (comment.actionSummaries != null) {
                comment.actionSummaries!!.map { it.copy() }.toMutableList()
            } else {
                mutableListOf()
            }
            val actionSummary = actionSummaries.find { it.typename == "LikeActionSummary" }
            if (actionSummary != null) {
                actionSummary.count -= 1
                actionSummary.currentUser = null
            }
            comment.actionSummaries = actionSummaries
            commentRepository.saveSingleCommentActions(comment)
        } else {
            comment.replyPage?.comments?.forEach { reply ->
                postUnLikeAction(reply, commentID)
            }
        }
        _commentsListFlow.value = _allComments
        setState {
            copy(
                commentsList = _commentsListFlow,
            )
        }
    }

    /**
     * Only the effect is emitted; commentGuideline is not read in this class.
     */
    private fun handleCommentGuidelineRedirect() {
        setEffect {
            UIEffect.ShowGuideLineEffect
        }
    }

    /**
     * Signed-out users get an auth error effect and no request is sent. An Exception result gives
     * an error effect, and any other result updates the tree.
     */
    private fun postUnLike(commentID: String, likeID: String) {
        if (!userAuthenticated()) {
            setEffect {
                UIEffect.OnUnLikeErrorAuthState
            }
            return
        }
        commentRepository.unlikeComment(likeId = likeID) { response ->
            when (response) {
                is Exception -> {
                    setEffect {
                        UIEffect.OnUnLikeErrorState
                    }
                }

                else -> {
                    // The search for the unliked comment covers every top-level comment and
                    // walks down its reply tree by id.
                    _allComments.forEach { topLevel ->
                        postUnLikeAction(
                            comment = topLevel,
                            commentID = commentID
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs only when a page has been loaded and it reports a next page. On failure the error is
     * discarded and no state changes, so the loading flags stay as they were.
     */
    private fun loadMoreViewAllComments(articleId: String) {
        currentCommentPage?.let { currentPage ->
            if (currentPage.hasNextPage) {
                // A missing end cursor is sent as an empty string.
                val cursor = currentPage.endCursor ?: ""
                commentRepository.loadMoreComments(
                    articleId,
                    pageSize = 10,
                    cursor = cursor,
                    sortOrder = sortOrder,
                    sortedBy = sortedBy
                ) { commentPage, _ ->
                    if (commentPage != null) {
                        currentCommentPage = commentPage
                        // The new page is appended to the same list instance, so the flow value is
                        // not reassigned and the state update reuses the existing reference.
                        _allComments.addAll(commentPage.comments.toMutableStateList())
                        setState {
                            copy(
                                commentsList = _commentsListFlow,
                                isViewAll = true,
                                isLoadingComments = false,
                                isNoArticle = false,
                                isComments = true,
                                isPaginationAvailable = currentCommentPage?.hasNextPage == true,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Signed-out users get an auth error effect and no request is sent. Only a LikeAction result
     * updates the tree, and any other result gives an error effect.
     */
    private fun postLike(comment: Comment) {
        if (!userAuthenticated()) {
            setEffect {
                UIEffect.OnLikeErrorAuthState
            }
            return
        }
        commentRepository.likeComment(comment.id) { response ->
            when (response) {
                is LikeAction -> {
                    // The search for the liked comment covers every top-level comment and
                    // walks down its reply tree; the event's own comment is the target to match by
                    // id, and the like the server made is stored as the reader's own.
                    _allComments.forEach { topLevel ->
                        changeLikeAction(
                            comment = topLevel,
                            response = comment,
                            like = response
                        )
                    }
                }

                else -> {
                    setEffect {
                        UIEffect.OnLikeErrorState
                    }
                }
            }
        }
    }

    /**
     * Replies go through the parent's top-level index, and top-level comments are inserted
     * locally. A result that is not a Comment leaves state unchanged and shows no effect.
     */
    private fun postComment(
        parentId: String? = null,
        commentBody: String,
        parentIndex: Int,
        articleId: String,
    ) {
        if (!userAuthenticated()) {
            setEffect {
                UIEffect.OnPostCommentErrorAuthState
            }
        } else {
            commentRepository.createComment(
                articleId,
                parentId,
                commentBody
            ) { response ->
                if (response is Comment) {
                    if (parentId != null) {
                        handleSuccessfulPostCommentResponse(parentId, response, parentIndex)
                    } else {
                        // A top-level comment goes to the head of the list
                        _allComments.add(0, response)
                        // The list was changed in place, so the flow keeps the same instance.
                        _commentsListFlow.value = _allComments
                        setState {
                            copy(
                                commentsList = _commentsListFlow,
                                isCommentPosted = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * parentId here is the id of the comment being edited. Any result that is not a Comment marks
     * the state as errored with isUploading true and sends a ShowToast event with the edit-window
     * message.
     */
    private fun editComment(
        parentId: String,
        commentBody: String,
        parentIndex: Int,
        articleId: String,
    ) {
        if (!userAuthenticated()) {
            setEffect {
                UIEffect.OnEditErrorAuthState
            }
        } else {
            commentRepository.editComment(parentId, articleId, commentBody) {
                when (it) {
                    is Comment -> {
                        handleSuccessfulEditCommentResponse(it, parentIndex, parentId)
                    }

                    else -> {
                        setState {
                            copy(
                                commentsList = _commentsListFlow,
                                isUploading = true,
                                isEdited = false,
                                isError = true
                            )
                        }
                        val errorMessage = application.getString(R.string.edit_window_close_msg)
                        setEvent(
                            eventValue = UIEvent.ShowToast(errorMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * A non-empty auth id token is the only test for being signed in.
     */
    private fun userAuthenticated() = authenticationRepository.getUserAuthIdToken().isNotEmpty()

    /**
     * Only the tree under the given top-level index is searched. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    private fun handleSuccessfulPostCommentResponse(
        parentId: String?,
        response: Comment,
        parentIndex: Int,
    ) {
        postReplyComments(_allComments[parentIndex], parentId, response)
    }

    /**
     * At the matching parent, the new reply goes first in a rebuilt reply page. The page keeps the
     * old hasNextPage and cursors, or uses false and empty cursors when there was no page. The
     * reply page is then replaced in place and handed to the repository.
     */
    private fun postReplyComments(
        comment: Comment,
        parentId: String?,
        response: Comment,
    ) {
        if (comment.id == parentId) {
            val replyCommentsList = comment.replyPage?.comments?.toMutableList() ?: mutableListOf()
            replyCommentsList.add(0, response)
            val immutableList = replyCommentsList.toImmutableList()
            val newReplyPage = CommentsPage(
                comments = immutableList,
                hasNextPage = comment.replyPage?.hasNextPage ?: false,
                startCursor = comment.replyPage?.startCursor ?: "",
                endCursor = comment.replyPage?.endCursor ?: "",
            )
            comment.replyPage = newReplyPage
            commentRepository.replyCommentAction(comment)
            setState {
                copy(
                    commentsList = _commentsListFlow,
                    isReplyAdded = true
                )
            }
        } else {
            comment.replyPage?.comments?.forEach { reply ->
                postReplyComments(reply, parentId, response)
            }
        }
    }

    /**
     * As with replies, the top-level index limits the search and must be within the list.
     */
    private fun handleSuccessfulEditCommentResponse(
        response: Comment,
        parentIndex: Int,
        parentId: String,
    ) {
        editPostComment(_allComments[parentIndex], response, parentId, parentIndex)
    }

    /**
     * Only the body is taken from the server's copy. The matched comment is saved, isEdited is set
     * and isReplyAdded is cleared.
     */
    private fun editPostComment(
        comment: Comment,
        response: Comment,
        parentId: String,
        parentIndex: Int,
    ) {
        if (comment.id == parentId) {
            comment.body = response.body
            commentRepository.saveSingleCommentActions(comment)
            setState {
                copy(
                    isEdited = true,
                    isReplyAdded = false
                )
            }
        } else {
            comment.replyPage?.comments?.forEach { reply ->
                editPostComment(reply, response, parentId, parentIndex)
            }
        }
    }

    /**
     * Login runs as a coroutine in viewModelScope, and its Job is returned. The handleEvent calls
     * pass no email, so the default null reaches the receipt service's setEmail and
     * connectAccount.
     */
    private fun performLoginAction(
        activity: AppCompatActivity,
        email: String? = null,
        isSignUp: Boolean = false
    ): Job = viewModelScope.launch {
        val success = authenticationRepository.performLogin(
            activity, email, isSignUp
        )
        if (success) {
            setState {
                copy(
                    commentsList = _commentsListFlow,
                    isLoginSuccess = true,
                )
            }
            setEffect { UIEffect.ShowLoginSuccessState }
            receiptService?.let {
                it.setEmail(email)
                it.connectAccount(email)
            }
        } else {
            setEffect { UIEffect.ShowLoginFailedState }
        }
    }

    /**
     * The repository's list of edited comments is cleared even when no id is given. On success the
     * list is replaced and the flow is repointed, but currentCommentPage is kept and paging stays
     * off. A null id only sets isNoArticle.
     */
    private fun loadSingleComment(commentId: String?) {
        commentRepository.clearEditedCommentsList()
        if (commentId != null) {
            setState {
                copy(
                    isLoadingComments = true,
                    isViewAll = false,
                    isPaginationAvailable = false,
                )
            }
            commentRepository.fetchSingleCommentWithRepliesQuery(commentId) { commentPage, error ->
                if (commentPage != null) {
                    _allComments = commentPage.comments.toMutableStateList()
                    _commentsListFlow.value = _allComments
                    setState {
                        copy(
                            commentsList = _commentsListFlow,
                            isLoadingComments = false,
                            isComments = _allComments.isNotEmpty(),
                        )
                    }
                } else {
                    setState {
                        copy(
                            isLoadingComments = false,
                            error = error,
                        )
                    }
                }
            }
        } else {
            setState {
                copy(
                    isNoArticle = true,
                )
            }
        }
    }

    /**
     * The check is left entirely to the auth repository.
     */
    fun isUserAuthor(userId: String): Boolean {
        return authenticationRepository.isUserAuthor(userId)
    }

    /**
     * This must run before any tracked event for those events to carry article data, since the
     * tracking metadata stays null until now. The view-discussion event is tracked at once.
     */
    fun buildArticleMetaData(
        articleId: String,
        articleTitle: String,
        articleUrl: String,
        contentType: String,
        route: String,
    ) {
        commentTrackingMetaData = CommentTrackingMetaData(
            null,
            null,
            articleId,
            null,
            articleTitle,
            null,
            route,
            contentType,
            false,
            false,
            false,
            articleUrl,
            null,
            "",
            "",
            false,
            false,
        )
        trackingContext.track(EventType.COMMENT_VIEW_DISCUSSION, commentTrackingMetaData)
    }
}
