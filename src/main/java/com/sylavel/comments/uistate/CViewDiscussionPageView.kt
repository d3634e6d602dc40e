/*
 * Defines the contract of the view-discussion screen: UIEvent values go from the screen to its
 * handler, UIState describes what to draw, and UIEffect carries one-off results such as a failed
 * like or a finished flag. Unlike CommentsPageView, most loading and posting events here name
 * their article in an articleId, and the state keeps comments in a StateFlow so the list can
 * change without a new UIState.
 */
package com.sylavel.comments.uistate

import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.comments.models.FlagReasonType
import com.sylavel.coraltalk.model.Comment
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the view-discussion page's effect, event and state types.
 */
interface CViewDiscussionPageView {

    /**
     * Each effect is a data-free object, so the guideline and terms effects carry no URL. Like and
     * unlike each have a separate variant for sign-in failures, while post and edit have only that
     * one.
     */
    sealed class UIEffect : com.sylavel.comments.UiEffect {
        object None : UIEffect()
        object ShowGuideLineEffect : UIEffect()
        object ShowTermsConditionEffect : UIEffect()
        object ShowNotAgreeSuccessState : UIEffect()
        object ShowNotAgreeErrorState : UIEffect()
        object ShowFlagSuccessState : UIEffect()
        object ShowFlagErrorState : UIEffect()
        object OnLikeErrorAuthState : UIEffect()
        object OnLikeErrorState : UIEffect()
        object OnUnLikeErrorAuthState : UIEffect()
        object OnUnLikeErrorState : UIEffect()
        object OnPostCommentErrorAuthState : UIEffect()
        object OnEditErrorAuthState : UIEffect()
        object ShowLoginSuccessState : UIEffect()
        object ShowLoginFailedState : UIEffect()
    }

    /**
     * Sealed, so a when over the events can be checked for exhaustiveness.
     */
    sealed interface UIEvent : com.sylavel.comments.UiEvent {
        data class LoadMyComments(val commentId: String?) : UIEvent
        data class LoadViewAllComments(val articleId: String?) : UIEvent
        data class LoadMoreViewAllComments(val articleId: String?) : UIEvent
        data class SortComment(val index: Int, val articleId: String?) : UIEvent
        data class PostComment(val commentBody: String, val articleId: String) : UIEvent
        data class ReplyComment(
            val parentId: String?,
            val commentBody: String,
            val parentIndex: Int,
            val articleId: String
        ) : UIEvent

        /**
         * editableUntil is nullable, so an edit may arrive without a deadline, while parentId here
         * cannot be null.
         */
        data class EditComment(
            val parentId: String,
            val editableUntil: String?,
            val commentBody: String,
            val parentIndex: Int,
            val articleId: String
        ) : UIEvent

        /**
         * The activity is held weakly; get() may return null by the time the event is handled.
         */
        data class LoginButtonClicked(val weakActivity: WeakReference<*>) : UIEvent
        data class SignUpButtonClicked(val weakActivity: WeakReference<*>) : UIEvent
        /**
         * LikeClicked passes the whole Comment, while UnLikeClicked needs only the comment and
         * like ids.
         */
        data class LikeClicked(val comment: Comment) : UIEvent
        data class UnLikeClicked(val commentID: String, val likeID: String) : UIEvent
        data class FlagCommentAction(
            val userID: String,
            val commentID: String,
            val message: String,
            val flagReason: FlagReasonType,
            val selectedFlagActionItemType: FlagActionItemType
        ) : UIEvent

        object CommentGuideLineClicked : UIEvent
        object CommentTermsConditionClicked : UIEvent
        object ResetCommentsState : UIEvent
        data class ShowToast(val message: String) : UIEvent
    }

    /**
     * The defaults give an empty list in a fresh flow and every flag false. isError and error are
     * separate fields that nothing here keeps in step.
     */
    data class UIState(
        val userName: String = "",
        val commentsList: StateFlow<List<Comment>> = MutableStateFlow(emptyList()),
        val isLoadingComments: Boolean = false,
        val isViewAll: Boolean = false,
        val isPaginationAvailable: Boolean = false,
        val isComments: Boolean = false,
        val isNoArticle: Boolean = false,
        val isCommentPosted: Boolean = false,
        val isReplyAdded: Boolean = false,
        val isEdited: Boolean = false,
        val isUploading: Boolean = false,
        val isError: Boolean = false,
        val error: Throwable? = null,
        val isLoadingFlagComment: Boolean = false,
        val isFlagCommentSuccess: Boolean = false,
        val isLoginSuccess: Boolean = false
    ) : com.sylavel.comments.UiState
}
