/*
 * Backs the comments screen for one article. It reads its settings from URI-encoded JSON kept in
 * the saved state, then loads the comment count, the first page of comments and later pages
 * through the repository. Every screen action arrives as a UI event in handleEvent and is sent to
 * a method that calls the repository and then changes UI state or emits a one-time effect. All
 * comments live in one snapshot list shared with a state flow, so edits made in place show up in
 * the UI. Comments that need a signed-in user first check for an auth token, and without one they
 * ask the screen to sign in.
 */
package com.sylavel.comments

import android.app.Application
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.sylavel.api.content.comments.PostFlagMutation
import com.sylavel.api.content.comments.type.ACTION_ITEM_TYPE
import com.sylavel.api.content.comments.type.SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SORT_ORDER
import com.sylavel.comments.design.CommentDesignToken
import com.sylavel.comments.manager.CommentAnalyticsTracker
import com.sylavel.comments.manager.CommentAuthRepository
import com.sylavel.comments.manager.CommentReceiptService
import com.sylavel.comments.manager.EventType
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.comments.models.FlagReasonType
import com.sylavel.comments.uistate.CommentsPageView
import com.sylavel.comments.util.SortingEnum
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentMetaData
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.LikeAction
import com.sylavel.coraltalk.model.User
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.designsystem.core.commonui.webview.helper.StringDecoder

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.internal.toImmutableList

import timber.log.Timber

/**
 * Keeps the list of loaded comments, the paging cursor and the sort choice across repository
 * callbacks. The callbacks change allComments in place or replace items in it, and then push it
 * back through _commentsListFlow and setState.
 */
@HiltViewModel
class CommentsPageViewModel @Inject constructor(
    internal val authenticationRepository: CommentAuthRepository,
    private val commentRepository: CommentRepository,
    private val receiptService: CommentReceiptService?,
    private val savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
    private val trackingContext: CommentAnalyticsTracker,
    val commentDesignToken: CommentDesignToken,
    val application: Application
) : BaseViewModel<CommentsPageView.UIState,
        CommentsPageView.UIEvent, CommentsPageView.UIEffect>() {

    /**
     * Holds the last page fetched, which gives loadMoreComments its cursor and hasNextPage flag.
     * It stays null until the first load succeeds, and until then loadMoreComments does nothing.
     */
    private var currentCommentPage: CommentsPage? = null

    /**
     * Holds default settings until setCommentsArgValue parses the real ones. With the empty
     * articleId, repository calls would go out for an empty asset id.
     */
    private val _commentsArgValue: MutableStateFlow<CommentsArgs> =
        MutableStateFlow(
            CommentsArgs(
                articleId = "",
                guidelines = "https://www.publisher.example/commenting-guidelines"
            )
        )
    /**
     * Read-only view of the settings. The tracking and redirect methods read its current value
     * each time they run.
     */
    val commentsArg: StateFlow<CommentsArgs> = _commentsArgValue.asStateFlow()

    /**
     * Keeps track of the content already viewed in the current session
     */
    private val viewedContent = mutableSetOf<String>()

    private val _showCommentsPostToast: MutableSharedFlow<Any> = MutableSharedFlow()
    private val showCommentsPostToast = _showCommentsPostToast.asSharedFlow()

    /**
     * Top-level comments in display order, with replies nested inside each comment's replyPage.
     * loadInitialComments swaps in a new list, so anything that holds the old list must be pointed
     * at the new one.
     */
    internal var allComments = mutableStateListOf<Comment>()
    /**
     * Wraps the same list object as allComments. In-place add, addAll and set therefore reach the
     * UI without assigning a new flow value.
     */
    internal val _commentsListFlow: MutableStateFlow<SnapshotStateList<Comment>>
    /**
     * The sort field and direction sent with every page query. The defaults mean newest first, and
     * they are changed by the saved settings and by SortComment.
     */
    private var sortedBy: SORT_COMMENTS_BY = SORT_COMMENTS_BY.CREATED_AT
    private var sortOrder: SORT_ORDER = SORT_ORDER.DESC

    /**
     * Total comment count from the metadata call, which can differ from the number of comments
     * loaded so far.
     */
    private val _commentCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val commentCount: StateFlow<Int> get() = _commentCount

    /**
     * Points the flow at the first list. The code that loads the first page points it at the new
     * list again.
     */
    init {
        _commentsListFlow =
            MutableStateFlow(allComments)

    }

    /**
     * Clears the record of viewed articles so page-view events can fire again for a new instance
     * of this class.
     */
    override fun onCleared() {
        super.onCleared()
        viewedContent.clear()
    }

    /**
     * Decodes the URI-encoded JSON, parses it with Gson and returns the saved sort index. When
     * there is no tracking metadata or no sortedBy, it returns the newest-first code. Malformed
     * JSON makes Gson throw.
     */
    fun getDefaultSortingIndex(commentsArgs: String): Int {
        val decodedString = Uri.decode(commentsArgs)
        val commentsArgs = Gson().fromJson(decodedString, CommentsArgs::class.java)
        return commentsArgs.articleTrackingMetaData?.sortedBy ?: SortingEnum.NEWEST.code
    }

    /**
     * Loads the settings from the saved state. When nothing is stored, the current settings are
     * kept. The sort is then set from those settings.
     */
    private fun getCommentsArgValue() {
        val initialCommentArgs: String? =
            savedStateHandle[KEY_NAME]

        if (initialCommentArgs != null) {
            val decodedString = Uri.decode(initialCommentArgs)
            val commentsArgs = Gson().fromJson(decodedString, CommentsArgs::class.java)
            _commentsArgValue.value = commentsArgs
        }

        // Index 2 means most-liked first, the same mapping SortComment uses. Other values leave
        // the current sort as it is, so a stored index of 1 does not switch to oldest first here.
        if (commentsArg.value.articleTrackingMetaData?.sortedBy == 2) {
            sortedBy = SORT_COMMENTS_BY.LIKES
            sortOrder = SORT_ORDER.DESC
        }
    }

    /**
     * Writes the raw string to the saved state before parsing, so the settings can be rebuilt from
     * the handle later.
     */
    fun setCommentsArgValue(commentsArgs: String) {
        savedStateHandle[KEY_NAME] = commentsArgs
        getCommentsArgValue()
    }

    fun getTermsAndConditionUrl(): String {
        return commentsArg.value.termsAndConditionUrl
    }

    /**
     * Sends the page-viewed and show events only the first time an article id is seen. A null id
     * is stored as an empty string, so all null ids count as one article.
     */
    fun trackCommentsPageViewedEvent() {
        if (viewedContent.add(commentsArg.value.articleId ?: "")) {
            Timber.d("Index: ${commentsArg.value.articleId} tracked first time")
            trackingContext.track(
                EventType.COMMENT_PAGE_VIEWED,
                commentsArg.value.articleTrackingMetaData
            )
            trackingContext.track(
                EventType.COMMENT_SHOW,
                commentsArg.value.articleTrackingMetaData
            )
        } else {
            Timber.d("Index: ${commentsArg.value.articleId} already tracked")
        }
    }

    /**
     * Sends the tracking metadata with from set to "comments". When there is no metadata, null is
     * tracked.
     */
    fun trackAllCommentClickEvent() {
        trackingContext.track(
            EventType.ALL_COMMENTS_PAGE_VIEW,
            commentsArg.value.articleTrackingMetaData?.copy(
                from = "comments"
            )
        )
    }

    /**
     * Starts in the loading state. The state stays loading until the metadata or comment load sets
     * isLoading back to false.
     */
    override fun createInitialState(): CommentsPageView.UIState {
        return CommentsPageView.UIState("Comments", isLoading = true, shouldScrollOnUpdate = false)
    }

    /**
     * Sends each UI event to its handler. Tracking calls run right after the action starts, so
     * they fire whether or not the request later succeeds.
     */
    override fun handleEvent(event: CommentsPageView.UIEvent) {
        when (event) {
            is CommentsPageView.UIEvent.LoadComments -> {
                loadInitialComments(commentsArg.value.articleId ?: "")
            }

            is CommentsPageView.UIEvent.GetCommentMetadata -> {
                getCommentMetaData(commentsArg.value.articleId ?: "")
            }

            is CommentsPageView.UIEvent.PostComment -> {
                // A parentIndex of -1 tells postComment to insert a new top-level comment at the
                // head of the list.
                postComment(commentBody = event.commentBody, parentIndex = -1)
                trackingContext.track(
                    EventType.COMMENT_SUBMIT,
                    commentsArg.value.articleTrackingMetaData
                )
            }

            is CommentsPageView.UIEvent.ReplyComment -> {
                postComment(
                    parentID = event.parentId,
                    commentBody = event.commentBody,
                    parentIndex = event.parentIndex
                )
                trackingContext.track(
                    EventType.COMMENT_REPLY,
                    commentsArg.value.articleTrackingMetaData
                )
            }

            is CommentsPageView.UIEvent.EditComment -> {
                editComment(
                    parentID = event.parentId,
                    commentBody = event.commentBody,
                    parentIndex = event.parentIndex
                )
                trackingContext.track(
                    EventType.COMMENT_EDIT,
                    commentsArg.value.articleTrackingMetaData
                )
            }

            is CommentsPageView.UIEvent.LoginButtonClicked -> {
                trackingContext.track(
                    EventType.COMMENT_LOGIN,
                    commentsArg.value.articleTrackingMetaData
                )
                // The activity is held weakly. If it has already been collected, nothing happens,
                // and the login tracking above has still fired.
                event.weakActivity.get()?.let {
                    performLoginAction(it as AppCompatActivity)
                }
            }

            is CommentsPageView.UIEvent.SignUpButtonClicked -> {
                trackingContext.track(
                    EventType.COMMENT_SIGN_UP,
                    commentsArg.value.articleTrackingMetaData
                )
                event.weakActivity.get()?.let {
                    performLoginAction(it as AppCompatActivity, isSignUp = true)
                }
            }

            is CommentsPageView.UIEvent.LoadMoreComments -> {
                loadMoreComments(commentsArg.value.articleId ?: "")
            }

            is CommentsPageView.UIEvent.LikeClicked -> {
                postLike(event.comment)
                trackingContext.track(
                    EventType.COMMENT_LIKE,
                    commentsArg.value.articleTrackingMetaData
                )
            }

            is CommentsPageView.UIEvent.UnLikeClicked -> {
                postUnLike(event.commentID, event.likeID)
            }

            is CommentsPageView.UIEvent.FlagCommentAction -> {
                // This return leaves handleEvent entirely, so an unauthenticated user only gets
                // the Authenticate effect.
                if (!userAuthenticated()) {
                    setEffect { CommentsPageView.UIEffect.Authenticate }
                    return
                }

                // A "do not agree" choice goes to a separate repository call. Every other reason
                // goes through the flag path, which also updates the flagged comment locally.
                if (event.flagReason == FlagReasonType.COMMENT_DO_NOT_AGREE) {
                    postNotAgree(
                        commentID = event.commentID,
                        message = event.message
                    )
                } else {
                    postFlagAction(
                        commentID = event.commentID,
                        userID = event.userID,
                        message = event.message,
                        flagReason = event.flagReason,
                        flagActionItemType = event.selectedFlagActionItemType
                    )
                }
            }

            is CommentsPageView.UIEvent.CheckCommentAllowedStatus -> {
                setState {
                    // Commenting is allowed only when the tracking metadata says it is enabled.
                    // Missing metadata counts as disabled.
                    copy(isCommentAllowed = commentsArg.value.articleTrackingMetaData?.isCommentEnabled ?: false)
                }
            }
            is CommentsPageView.UIEvent.CommentGuideLineClicked -> {
                handleCommentGuidelineRedirect()
            }
            is CommentsPageView.UIEvent.CommentTermsConditionClicked -> {
                setEffect {
                    CommentsPageView.UIEffect.RedirectToCommentTermsCondition(commentsArg.value.termsAndConditionUrl)
                }
            }

            is CommentsPageView.UIEvent.SortComment -> {
                // Index 1 is oldest first and index 2 is most liked. Any other index, including 0,
                // is newest first. The list is then loaded again from the first page with the new
                // order.
                when(event.index){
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
                loadInitialComments(commentsArg.value.articleId ?: "")

            }

            is CommentsPageView.UIEvent.ShowToast -> {
                // Shown with the application context, so the toast does not depend on an activity.
                // editComment reaches this branch through setEvent.
                Toast.makeText(application, event.message, Toast.LENGTH_LONG).show()
            }

            is CommentsPageView.UIEvent.ResetCommentsState -> {
                // Clears the scroll flag that the post and edit paths set, so the next list update
                // does not scroll again.
                setState {
                    copy(shouldScrollOnUpdate = false)
                }
            }

            is CommentsPageView.UIEvent.ViewMoreRepliesClicked -> {
                trackingContext.track(
                    EventType.VIEW_MORE_REPLIES,
                    commentsArg.value.articleTrackingMetaData
                )
            }
        }
    }

    /**
     * Emits the guidelines URL from the current settings. The screen does the actual navigation.
     */
    private fun handleCommentGuidelineRedirect() {
        setEffect {
            CommentsPageView.UIEffect.RedirectToCommentGuideLines(commentsArg.value.guidelines)
        }
    }

    /**
     * Walks the comment tree depth first to find commentID. On a match, it puts each action
     * summary through copy(), lowers the like count by one, clears the current user's like and
     * assigns the new list back. For example, a count of 5 becomes 4. The flow and state are then
     * pushed again so the UI redraws.
     */
    private fun postUnLikeAction(commentID: String, likeID: String, comment: Comment) {
        if (comment.id == commentID) {
            val actionSummary = comment.actionSummaries?.map { it.copy() } ?: emptyList()
            val likeSummary =
                actionSummary.firstOrNull { it.typename == "LikeActionSummary" }
            likeSummary?.let {
                it.count -= 1
                it.currentUser = null
            }
            comment.actionSummaries = actionSummary

            _commentsListFlow.value =  allComments
            setState {
                copy(commentList = _commentsListFlow)
            }
        } else {
            // This comment is not the target, so the search goes on in its replies. Comments
            // without a replyPage end the search on that branch.
            comment.replyPage?.comments?.onEach { it ->
                postUnLikeAction(commentID, likeID, it)
            }
        }
    }

    /**
     * Marks commentID as flagged by the current user, found depth first. With no flag summary yet,
     * it adds one with a count of 1. When one exists, only its currentUser is replaced and the
     * count stays as it was.
     */
    private fun reportAComment(
        comment: Comment,
        commentID: String,
        likedComment: PostFlagMutation.Flag
    ) {
        if (commentID == comment.id) {
            val actionSummaries = comment.actionSummaries?.map { it.copy() } ?: mutableListOf()
            val flagActionSummary = actionSummaries.firstOrNull { it.typename == "FlagActionSummary" }
            if (flagActionSummary == null) {
                // The user comes from the flag result, with an empty user id and the flag id as
                // the CurrentUser id. When the result has no user, no summary is added.
                likedComment.user?.let {
                    val user = CurrentUser(
                        user = User(
                            id = "",
                            username = it.username,
                            displayName = it.displayName
                        ),
                        id = likedComment.id
                    )
                    val flagActionSummary =
                        ActionSummary(
                            typename = "FlagActionSummary",
                            count = 1,
                            currentUser = user
                        )
                    (actionSummaries as MutableList<ActionSummary>).add(flagActionSummary)
                }
            } else {
                likedComment.user?.let {
                    val user = CurrentUser(
                        user = User(
                            id = "",
                            username = it.username,
                            displayName = it.displayName
                        ),
                        id = likedComment.id
                    )
                    flagActionSummary.currentUser = user
                }
            }
            comment.actionSummaries = actionSummaries
            _commentsListFlow.value = allComments
            setState {
                copy(commentList = _commentsListFlow)
            }
            // Emitted inside the match, so the screen gets a success effect once for each comment
            // that matches commentID.
            setEffect { CommentsPageView.UIEffect.FlagCommentSuccess }
        } else {
            comment.replyPage?.comments?.onEach { it ->
                reportAComment(
                    comment = it,
                    commentID = commentID,
                    likedComment = likedComment
                )
            }
        }
    }

    /**
     * Sends the "do not agree" action and reports the outcome only as an effect. No comment in the
     * list is changed.
     */
    private fun postNotAgree(commentID: String, message: String) {
        setState { copy(isLoading = true) }
        commentRepository.doNotAgree(
            commentId = commentID,
            message = message,
            itemType = ACTION_ITEM_TYPE.COMMENTS
        ) { result ->
            if (result is Exception) {
                setEffect { CommentsPageView.UIEffect.FlagCommentFailed }
            } else {
                setEffect { CommentsPageView.UIEffect.FlagCommentSuccess }
            }
        }
        // Runs right after the repository call returns, not from inside the callback.
        setState { copy(isLoading = false) }
    }

    /**
     * Reporting a user name sends the user id with the USERS item type. Any other choice sends the
     * comment id with COMMENTS. For example, REPORT_USER_NAME with userID "u1" posts a flag on
     * "u1". In both cases a successful result still marks commentID in the list.
     */
    private fun postFlagAction(
        commentID: String,
        userID: String,
        message: String,
        flagReason: FlagReasonType,
        flagActionItemType: FlagActionItemType
    ) {
        val id: String = if (flagActionItemType == FlagActionItemType.REPORT_USER_NAME) {
            userID
        } else {
            commentID
        }
        val actionType: ACTION_ITEM_TYPE = if (flagActionItemType == FlagActionItemType.REPORT_USER_NAME) {
            ACTION_ITEM_TYPE.USERS
        } else {
            ACTION_ITEM_TYPE.COMMENTS
        }
        setState { copy(isLoading = true) }
        commentRepository.postFlag(id, message, flagReason.flagReason, actionType) { result ->
            if (result is PostFlagMutation.Flag) {
                // Each top-level comment starts its own tree search, so a comment nested anywhere
                // is reached.
                allComments.forEach { comment: Comment ->
                    reportAComment(
                        likedComment = result,
                        comment = comment,
                        commentID = commentID
                    )
                }
            } else if (result is Exception) {
                setEffect { CommentsPageView.UIEffect.FlagCommentFailed }
            }
        }
        setState { copy(isLoading = false) }
    }

    /**
     * Needs a sign-in. After the repository confirms the unlike, it clears the like on the
     * matching comment anywhere in the tree. A failure only emits UnLikeFailed.
     */
    private fun postUnLike(commentID: String, likeID: String) {
        if (!userAuthenticated()) {
            setEffect { CommentsPageView.UIEffect.Authenticate }
            return
        }
        commentRepository.unlikeComment(likeID) { result ->
            if (result !is Exception) {
                allComments.forEach { comment: Comment ->
                    postUnLikeAction(
                        commentID = commentID,
                        likeID = likeID,
                        comment = comment
                    )
                }
            } else {
                setEffect { CommentsPageView.UIEffect.UnLikeFailed }
            }
        }
    }

    /**
     * Needs a sign-in. On success it matches only top-level comments by id. It bumps the like
     * count and records the new like's user and id, so a count of 3 becomes 4, and a comment with
     * no like summary gets one with a count of 1.
     */
    private fun postLike(comment: Comment) {
        if (!userAuthenticated()) {
            setEffect { CommentsPageView.UIEffect.Authenticate }
            return
        }
        commentRepository.likeComment(comment.id) { result ->
            if (result is LikeAction) {
                val index = allComments.indexOfFirst { it.id == comment.id }
                if (index != -1) {
                    val likedComment = allComments[index]
                    val actionSummaries =
                        likedComment.actionSummaries?.map { it.copy() } ?: mutableListOf()
                    val likeActionSummary =
                        actionSummaries.firstOrNull { it.typename == "LikeActionSummary" }
                    if (likeActionSummary == null) {
                        val user = CurrentUser(user = result.user, id = result.id)
                        val likeSummary =
                            ActionSummary(
                                typename = "LikeActionSummary",
                                count = 1,
                                currentUser = user
                            )
                        (actionSummaries as MutableList<ActionSummary>).add(likeSummary)
                    } else {
                        likeActionSummary.apply {
                            count += 1
                            currentUser = CurrentUser(user = result.user, id = result.id)
                        }
                    }
                    // Puts a copy with the new summaries at the same index. Setting the element
                    // makes the snapshot list see a change, because the old comment object was not
                    // modified.
                    allComments[index] = likedComment.copy(actionSummaries = actionSummaries)
                }
                // The flow and state are pushed even when no top-level comment matched, such as a
                // like on a reply.
                _commentsListFlow.value = allComments
                setState {
                    copy(commentList = _commentsListFlow)
                }
            } else {
                setEffect { CommentsPageView.UIEffect.LikeFailed }
            }
        }
    }

    /**
     * Sets the comment count, the closed flag and the user name, then fires LoadComments. Metadata
     * therefore always comes in before the first page is requested. The error argument of the
     * callback is ignored.
     */
    private fun getCommentMetaData(articleID: String) {
        commentRepository.getCommentMetaData(articleID) { metaData: CommentMetaData, _ ->
            _commentCount.value = metaData.commentsCount
            setState {
                copy(
                    isAssetClosed = metaData.isClosed,
                    userName = authenticationRepository.getUserProfileName(),
                    isLoading = false
                )
            }
            setEvent(CommentsPageView.UIEvent.LoadComments)
        }
    }

    /**
     * Loads the first page with the current sort. It replaces the whole list, so paging starts
     * over from this page's cursor.
     */
    private fun loadInitialComments(articleID: String) {
        setState {
            copy(isLoading = true)
        }
        commentRepository.initialCommentsQuery(
            assetId = articleID,
            pageSize = COMMENT_PER_PAGE,
            sortOrder = sortOrder,
            sortedBy = sortedBy
        ) { page, error ->
            page?.let {
                currentCommentPage = it
                // A new list object, which is why the flow value is set again on the next line.
                // Without it, the UI would keep showing the old list.
                allComments = it.comments.toMutableStateList()
                _commentsListFlow.value = allComments
                setState {
                    copy(
                        commentList = _commentsListFlow,
                        userName = authenticationRepository.getUserProfileName(),
                        isLoading = false
                    )
                }
            } ?: run {
                // On failure the old list stays in place, and the error shows up in the state as
                // text.
                setState {
                    copy(errorMessage = "$error", isLoading = false)
                }
            }
        }
    }

    /**
     * Appends the next page using the cursor of the last page fetched. It returns without doing
     * anything before the first load or when the server reports no further page.
     */
    private fun loadMoreComments(articleID: String) {
        val page = currentCommentPage ?: return

        if (!page.hasNextPage) {
            return
        }

        setState {
            copy(nestedLoading = true)
        }

        commentRepository.loadMoreComments(
            assetId = articleID,
            pageSize = COMMENT_PER_PAGE,
            cursor = page.endCursor ?: "",
            sortOrder = sortOrder,
            sortedBy = sortedBy
        ) { nextPage, error ->
            nextPage?.let {
                currentCommentPage = it
                // Appends to the list the flow already wraps, so the flow value does not need to
                // be set again.
                allComments.addAll(it.comments)
                setState {
                    copy(
                        commentList = _commentsListFlow,
                        userName = authenticationRepository.getUserProfileName(),
                        isLoading = false,
                        nestedLoading = false
                    )
                }
            } ?: run {
                setState {
                    copy(errorMessage = "$error", nestedLoading = false)
                }
            }
        }
    }

    /**
     * Needs a sign-in. Posts a top-level comment when parentIndex is -1. Otherwise it posts a
     * reply whose thread root is at parentIndex in allComments. A non-Comment result sets a fixed
     * error message.
     */
    private fun postComment(parentID: String? = null, commentBody: String, parentIndex: Int) {
        if (!userAuthenticated()) {
            setEffect { CommentsPageView.UIEffect.Authenticate }
            return
        }
        commentRepository.createComment(
            assetId = commentsArg.value.articleId ?: "",
            parentId = parentID,
            body = commentBody
        ) { result: Any? ->
            if (result is Comment) {
                if (parentIndex == -1) {
                    //Add new Comment
                    allComments.add(0, result)
                    setState {
                        copy(
                            commentList = _commentsListFlow,
                            shouldScrollOnUpdate = true
                        )
                    }
                } else {
                    //Reply Comment
                    handleSuccessfulPostCommentResponse(
                        parentID = parentID,
                        comment = result,
                        index = parentIndex
                    )
                }
            } else {
                setState {
                    copy(errorMessage = "Failed to post comment")
                }
            }
        }
    }

    /**
     * Needs a sign-in. parentID is the id of the comment being edited, and parentIndex is the
     * top-level position of its thread. Any non-Comment result is shown as the edit window being
     * closed, both in state and as a toast.
     */
    private fun editComment(parentID: String, commentBody: String, parentIndex: Int) {
        if (!userAuthenticated()) {
            setEffect { CommentsPageView.UIEffect.Authenticate }
            return
        }
        commentRepository.editComment(
            parentID, commentsArg.value.articleId ?: "", commentBody
        ) { result: Any? ->
            if (result is Comment) {
                handleSuccessfulEditCommentResponse(result, parentIndex, parentID)
            } else {
                setState {
                    copy(errorMessage = application.getString(R.string.edit_window_close_msg))
                }
                setEvent(CommentsPageView.UIEvent.ShowToast(
                    application.getString(R.string.edit_window_close_msg)
                ))
            }
        }
    }

    /**
     * Signed in means only that the stored auth id token is not empty.
     */
    private fun userAuthenticated(): Boolean {
        return authenticationRepository.getUserAuthIdToken().isNotEmpty()
    }

    /**
     * Expects index to be a valid position in allComments, or the list access throws. The reply is
     * placed by searching down from that thread root.
     */
    internal fun handleSuccessfulPostCommentResponse(
        parentID: String?,
        comment: Comment,
        index: Int
    ) {
        postReplyComments(allComments[index], parentID, comment)
        // The reply went into the comment in place: setting the item again redraws its thread.
        allComments[index] = allComments[index].copy()
    }

    /**
     * Searches depth first from this comment for parentID. On a match, it puts newComment at the
     * top of that comment's replies and keeps the old paging values, with false and empty cursors
     * when there was no reply page. The search goes on in sibling branches after a match.
     */
    private fun postReplyComments(comments: Comment, parentID: String?, newComment: Comment) {
        if (comments.id == parentID) {
            val commentsPage = comments.replyPage
            val mutableList = (if (comments.replyPage != null) {
                comments.replyPage?.comments?.toMutableList()
            } else null) ?: mutableListOf()

            mutableList.add(0, newComment)

            val items: List<Comment> = mutableList.toImmutableList()

            comments.replyPage = CommentsPage(
                comments = items,
                hasNextPage = commentsPage?.hasNextPage ?: false,
                startCursor = commentsPage?.startCursor ?: "",
                endCursor = commentsPage?.endCursor ?: ""
            )
            setState {
                copy(commentList = _commentsListFlow, shouldScrollOnUpdate = true)
            }
        } else {
            comments.replyPage?.comments?.onEach { comment ->
                postReplyComments(comment, parentID, newComment)
            }
        }
    }

    /**
     * Looks up the thread root at parentIndex, which must be in range, and edits within that
     * thread.
     */
    private fun handleSuccessfulEditCommentResponse(
        comment: Comment,
        parentIndex: Int,
        parentID: String
    ) {
        editPostComment(allComments[parentIndex], comment, parentID, parentIndex)
    }

    /**
     * Searches depth first for parentID and overwrites its body in place. The list item is not
     * replaced, so the UI update comes through the state change that sets shouldScrollOnUpdate.
     */
    private fun editPostComment(
        comments: Comment,
        editedComment: Comment,
        parentID: String,
        index: Int
    ) {

        if (comments.id == parentID) {
            comments.body = editedComment.body
            setState {
                copy(shouldScrollOnUpdate = true)
            }
        } else {
            comments.replyPage?.comments?.onEach { comment ->
                editPostComment(comment, editedComment, parentID, index)
            }
        }
    }

    /**
     * Emits None so that a one-time effect that has already been handled is not acted on again.
     */
    fun resetEffect() {
        setEffect { CommentsPageView.UIEffect.None }
    }

    /**
     * Runs the login or sign-up flow in viewModelScope, so it is cancelled when this object is
     * cleared. handleEvent never passes an email, so email is null on both of those paths.
     */
    private fun performLoginAction(
        activity: AppCompatActivity,
        email: String? = null,
        isSignUp: Boolean = false
    ) = viewModelScope.launch {
        val isSuccess = authenticationRepository.performLogin(activity, email, isSignUp)
        if (isSuccess) {
            setState {
                copy(
                    userName = authenticationRepository.getUserProfileName()
                )
            }
            setEffect { CommentsPageView.UIEffect.LoginSuccess }
            // Runs only when a receipt service was injected, and only after a successful login.
            receiptService?.apply {
                setEmail(email)
                connectAccount(email)
            }
        } else {
            setEffect { CommentsPageView.UIEffect.LoginFailed }
        }
    }

    /**
     * The check is done entirely by the auth repository.
     */
    fun isUserAuthor(userId: String): Boolean = authenticationRepository.isUserAuthor(userId)

    companion object {
        // Key in the saved state under which the raw, still-encoded settings string is kept.
        private const val KEY_NAME = "initialCommentArgsValue"
        // Page size for both the first-page query and the load-more query.
        private const val COMMENT_PER_PAGE = 10
    }
}
