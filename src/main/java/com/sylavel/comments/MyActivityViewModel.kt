/*
 * Backs the screen that lists the signed-in user's own comments, with sorting, paging, editing,
 * sign-in and links to guideline and terms pages. Each screen action arrives as a UIEvent in
 * handleEvent, and init queues LoadMyComments so the first page is requested at once. Pages come
 * from CommentRepository callbacks into myComments, a Compose snapshot list wrapped in
 * _myCommentsListFlow, and UIState carries that flow to the UI. currentCommentPage and the two
 * sort fields are shared by every load path. One of the two track functions must run before an
 * EditComment event is handled.
 */
package com.sylavel.comments

import android.app.Application
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import com.sylavel.api.content.comments.type.SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SORT_ORDER
import com.sylavel.comments.manager.CommentAnalyticsTracker
import com.sylavel.comments.manager.CommentAuthRepository
import com.sylavel.comments.manager.CommentReceiptService
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.manager.EventType
import com.sylavel.comments.uistate.MyActivityPageView.UIEffect
import com.sylavel.comments.uistate.MyActivityPageView.UIEvent
import com.sylavel.comments.uistate.MyActivityPageView.UIState
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.service.CommentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class MyActivityViewModel @Inject constructor(
    private val commentRepository: CommentRepository,
    internal val authenticationRepository: CommentAuthRepository,
    private val receiptService: CommentReceiptService?,
    internal val application: Application,
    private val trackingContext: CommentAnalyticsTracker
) : BaseViewModel<UIState, UIEvent, UIEffect>() {

    /**
     * Last page returned by the repository, or null until the first load succeeds;
     * loadMoreMyComments reads its cursor and hasNextPage from here, and FetchEditedComment does a
     * full reload while it is null.
     */
    private var currentCommentPage: CommentsPage? = null
    /**
     * The loaded rows. loadMyComments and findAndUpdateComment replace the whole list, while
     * loadMoreMyComments and editComment change it in place.
     */
    private var myComments = mutableStateListOf<Comment>()
    /**
     * Holds whichever list object was last assigned to it, so every path that replaces myComments
     * must also set this value or the UI keeps showing the old list.
     */
    internal val _myCommentsListFlow = MutableStateFlow(myComments)
    /**
     * Both load paths send these two fields, so extra pages keep the order of the first page; the
     * default is newest first.
     */
    private var sortedBy = SORT_COMMENTS_BY.CREATED_AT
    private var sortOrder = SORT_ORDER.DESC
    /**
     * Set only by trackMyActivityPage or trackMyActivityFromSettings; handling EditComment before
     * either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var commentTrackingMetaData: CommentTrackingMetaData

    init {
        setEvent(UIEvent.LoadMyComments)
    }

    override fun createInitialState(): UIState {
        return UIState()
    }

    /**
     * Stores the caller's metadata unchanged for later edit events; only the page-view event gets
     * the "myactivity" source.
     */
    fun trackMyActivityPage(commentTrackingData: CommentTrackingMetaData) {
        this.commentTrackingMetaData = commentTrackingData
        trackingContext.track(
            EventType.MY_ACTIVITY_PAGE_VIEWED,
            this.commentTrackingMetaData.copy(
                from = "myactivity",
            )
        )
    }

    fun trackMyActivityFromSettings() {
        // Opened from settings there is no article, so only route, contentType and from carry
        // values and the flags are false.
        commentTrackingMetaData = CommentTrackingMetaData(
            byline = null,
            liveDate = null,
            articleId = null,
            paidStatus = null,
            headline = null,
            originalSource = null,
            route = "settings/my comments",
            contentType = "index",
            hasVideo = false,
            hasEdTool = false,
            isCommentEnabled = false,
            link = null,
            authors = null,
            from = "settings",
            giftingEnable = false,
            giftingConsumed = false
        )
        trackingContext.track(
            EventType.MY_ACTIVITY_PAGE_VIEWED,
            commentTrackingMetaData
        )
    }

    override fun handleEvent(event: UIEvent) {
        when (event) {
            is UIEvent.LoadMyComments -> {
                loadMyComments()
            }
            is UIEvent.LoadMoreMyComments -> {
                loadMoreMyComments()
            }
            is UIEvent.EditComment -> {
                editComment(
                    event.parentId,
                    event.commentBody,
                    event.parentIndex,
                    event.articleId
                )
                // Sent straight after editComment returns, so it fires even when the user is not
                // signed in or the edit later fails.
                trackingContext.track(
                    EventType.COMMENT_EDIT,
                    commentTrackingMetaData
                )
            }
            is UIEvent.LoginButtonClicked -> {
                // The activity is held weakly; if it has already been collected, the click does
                // nothing.
                event.weakActivity.get()?.let {
                    performLoginAction(it as AppCompatActivity)
                }
            }
            is UIEvent.SignUpButtonClicked -> {
                event.weakActivity.get()?.let {
                    performLoginAction(it as AppCompatActivity, isSignUp = true)
                }
            }
            is UIEvent.SortComment -> {
                // 1: oldest first, 2: most liked, anything else: newest first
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
                // A new sort reloads from the first page and drops any pages appended by
                // loadMoreMyComments.
                loadMyComments()
            }
            is UIEvent.ShowToast -> Toast.makeText(
                application, event.message, Toast.LENGTH_LONG
            ).show()
            is UIEvent.ResetCommentsState -> setState { copy(isEdited = false)}
            is UIEvent.FetchEditedComment -> {
                // Both lists are filled by the repository outside this class; the edited list maps
                // comment id to the updated Comment.
                val commentList = commentRepository.editedCommentList
                val replyList = commentRepository.replyCommentList
                when {
                    // Pending replies take precedence and force a full reload. Edits alone are
                    // patched into the loaded list. With no page loaded yet (the first fetch went
                    // out before a sign-in), the list is fetched again.
                    replyList.isNotEmpty() || currentCommentPage == null -> loadMyComments()
                    // If both lists are empty and a page is loaded, nothing happens.
                    commentList.isNotEmpty() -> updateComment(commentList)
                }
            }
            is UIEvent.CommentGuideLineClicked -> handleCommentGuidelineRedirect()
            is UIEvent.CommentTermsConditionClicked -> setEffect { UIEffect.RedirectToCommentTermsCondition(url = event.url) }
        }
    }

    /**
     * Checks every edited entry against every row, so n edits over m rows cost n times m checks.
     * Each scan walks the list as it was when that scan started, even after findAndUpdateComment
     * swaps in a copy. The edits are then cleared so a later fetch does not apply them again.
     */
    private fun updateComment(commentMap: HashMap<String, Comment>) {
        commentMap.forEach {
            myComments.forEachIndexed { index, comment ->
                findAndUpdateComment(it, comment, index)
            }
        }
        commentRepository.clearEditedCommentsList()
        _myCommentsListFlow.value = myComments
    }

    /**
     * Runs three separate checks, so one edit can patch a row in up to three places: the row
     * itself, its parent, or its first reply. Each match copies the list before writing, giving
     * Compose a new list instance. Only body and actionSummaries are taken from the edit.
     */
    private fun findAndUpdateComment(it: Map.Entry<String, Comment>, comment: Comment, index: Int) {
        if (it.key == comment.id) {
            myComments = myComments.toMutableStateList().also { list ->
                list[index] = comment.copy(
                    body = it.value.body,
                    actionSummaries = it.value.actionSummaries
                )
            }
        }
        if (it.key == comment.myCommentParent?.id) {
            myComments = myComments.toMutableStateList().also { list ->
                list[index] = list[index].copy(
                    myCommentParent = comment.myCommentParent?.copy(
                        body = it.value.body,
                        actionSummaries = it.value.actionSummaries
                    )
                )
            }
        }
        // Only the first reply is checked. The whole replyPage is replaced by a page holding just
        // that updated reply, with hasNextPage false and empty cursors where no value is found.
        if (comment.replyPage?.comments?.firstOrNull()?.id == it.key) {
            val commentDummyPage = CommentsPage(
                listOf(
                    comment.replyPage?.comments?.get(0)?.copy(
                        body = it.value.body,
                        actionSummaries = it.value.actionSummaries
                    )!!
                ),
                hasNextPage = comment.replyPage?.comments?.get(0)?.replyPage?.hasNextPage ?: false,
                startCursor = comment.replyPage?.comments?.get(0)?.replyPage?.startCursor ?: "",
                endCursor = comment.replyPage?.comments?.get(0)?.replyPage?.endCursor ?: ""
            )

            myComments = myComments.toMutableStateList().also { list ->
                list[index] = list[index].copy(replyPage = commentDummyPage)
            }
        }
    }

    private fun handleCommentGuidelineRedirect() {
        setEffect {
            UIEffect.RedirectToCommentGuideLines(
                url = "https://www.publisher.example/commenting-guidelines"
            )
        }
    }

    /**
     * Puts None back as the current effect, so an effect that has been handled is not still
     * pending.
     */
    fun resetEffect() {
        setEffect { UIEffect.None }
    }

    private fun loadMoreMyComments() {
        // Nothing happens before the first page has loaded or once hasNextPage is false.
        val commentsPage = currentCommentPage ?: return
        if (commentsPage.hasNextPage) {
            setState { copy(nestedLoading = true) }
            commentRepository.loadMoreMyCommentsQuery(
                pageSize = 10,
                sortOrder = sortOrder,
                cursor = commentsPage.endCursor ?: "",
                sortedBy = sortedBy
            ) { commentsPages, error ->
                commentsPages?.let { page ->
                    currentCommentPage = page
                    // Appends to the list object the flow already holds, so the flow value does
                    // not need to be set again; isLoading and userName are refreshed as well.
                    myComments.addAll(page.comments.toMutableStateList())
                    setState {
                        copy(
                            isLoading = false,
                            userName = authenticationRepository.getUserProfileName(),
                            myCommentList = _myCommentsListFlow,
                            nestedLoading = false
                        )
                    }
                } ?: run {
                    // With a null error the message becomes the text "null".
                    setState { copy(nestedLoading = false, errorMessage = "$error") }
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the login coroutine is cancelled when the ViewModel is cleared.
     * Both callers leave email as null, so the receipt service is passed null too.
     */
    private fun performLoginAction(
        activity: AppCompatActivity,
        email: String? = null,
        isSignUp: Boolean = false
    ) = viewModelScope.launch {
        val isLogin =
            authenticationRepository.performLogin(
                activity,
                email,
                isSignUp
            )
        if (isLogin) {
            setState { copy(userName = authenticationRepository.getUserProfileName()) }
            setEffect { UIEffect.LoginSuccess }
            // When no receipt service is injected, these calls are skipped.
            receiptService?.setEmail(email)
            receiptService?.connectAccount(email)
        } else {
            setEffect { UIEffect.LoginFailed }
        }

    }

    /**
     * Fetches the first 10 comments in the current sort. On success it replaces the list and the
     * page, so a later loadMoreMyComments continues from this page's endCursor.
     */
    private fun loadMyComments() {
        setState { copy(isLoading = true) }
        commentRepository.fetchMyCommentsQuery(
            10,
            sortOrder = sortOrder,
            sortedBy = sortedBy
        ) { commentsPage, error ->
            commentsPage?.let { page ->
                currentCommentPage = page
                myComments = page.comments.toMutableStateList()
                _myCommentsListFlow.value = myComments
                setState {
                    copy(
                        myCommentList = _myCommentsListFlow,
                        isLoading = false
                    )
                }
            } ?: run {
                setState { copy(isLoading = false, errorMessage = "$error") }
            }
        }
    }

    private fun editComment(
        parentId: String,
        commentBody: String,
        parentIndex: Int,
        articleId: String
    ) {
        // Signed in here means the auth id token is not empty; otherwise the UI is asked to
        // authenticate and no request is sent.
        if (!userAuthenticated()) {
            setEffect { UIEffect.Authenticate }
            return
        }
        commentRepository.editComment(
            parentId,
            articleId,
            commentBody
        ) { response ->
            if (response is Comment) {
                // Writes the new body into the existing row object in place, so parentIndex must
                // still point into myComments or this throws.
                myComments[parentIndex].body = response.body
                _myCommentsListFlow.value = myComments
                setState {
                    copy(
                        myCommentList = _myCommentsListFlow,
                        isEdited = true
                    )
                }
            } else {
                // Any response that is not a Comment is treated as the edit window having closed,
                // and the message is shown both in state and as a toast.
                setState { copy(errorMessage = application.getString(R.string.edit_window_close_msg)) }
                setEvent(UIEvent.ShowToast(application.getString(R.string.edit_window_close_msg)))
            }
        }
    }
    private fun userAuthenticated(): Boolean {
        return authenticationRepository.getUserAuthIdToken().isNotEmpty()
    }
    fun isUserAuthor(userId: String): Boolean {
        return authenticationRepository.isUserAuthor(userId)
    }

}
