/*
 * Declares the comments page's contract as three nested types. UIEvent values are sent from the
 * page to whatever handles them, and UIState is the snapshot the page renders. UIEffect carries
 * one-off outcomes, such as login results or redirects, that are not part of that snapshot.
 * UIEffect is a sealed class and UIEvent a sealed interface, so a when over either can be
 * exhaustive without an else branch.
 */
package com.sylavel.comments.uistate

import com.sylavel.comments.UiEffect
import com.sylavel.comments.UiEvent
import com.sylavel.comments.UiState
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.comments.models.FlagReasonType
import com.sylavel.coraltalk.model.Comment
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the comments page's effect, event and state types.
 */
interface CommentsPageView {

    /**
     * One-off side effects for the comments page, such as authentication results and redirects
     */


    sealed class UIEffect: UiEffect {
        object None : UIEffect()
        object Authenticate : UIEffect()
        object LoginSuccess : UIEffect()
        object LoginFailed : UIEffect()
        object LikeFailed : UIEffect()
        object UnLikeFailed : UIEffect()
        object FlagCommentSuccess : UIEffect()
        object FlagCommentFailed : UIEffect()
        /**
         * The redirect effects are data classes carrying the URL to open, so two redirects to the
         * same URL compare equal.
         */
        data class RedirectToCommentGuideLines(val url: String) : UIEffect()
        data class RedirectToCommentTermsCondition(val url: String) : UIEffect()
    }

    /**
     * User and lifecycle events sent from the comments page
     */

    sealed interface UIEvent: UiEvent {
        object CheckCommentAllowedStatus : UIEvent
        object GetCommentMetadata : UIEvent
        object LoadComments : UIEvent
        object LoadMoreComments : UIEvent
        /**
         * This is a data object, unlike its plain object siblings, so its toString prints its
         * name. Equality is by the single instance either way.
         */
        data object ViewMoreRepliesClicked : UIEvent
        object CommentGuideLineClicked : UIEvent
        object CommentTermsConditionClicked : UIEvent
        object ResetCommentsState : UIEvent
        data class ShowToast(val message: String) : UIEvent
        /**
         * The activity is held through a WeakReference of any type, so a queued event does not
         * keep it from being garbage collected. Handlers must cast the referent and allow for
         * get() returning null.
         */
        data class SignUpButtonClicked(val weakActivity: WeakReference<*>) : UIEvent
        data class LoginButtonClicked(val weakActivity: WeakReference<*>) : UIEvent

        data class SortComment(val index: Int) : UIEvent
        data class LikeClicked(val comment: Comment) : UIEvent
        data class UnLikeClicked(val commentID: String, val likeID: String) : UIEvent
        data class PostComment(val commentBody: String) : UIEvent
        data class ReplyComment(
            val parentId: String?,
            val commentBody: String,
            val parentIndex: Int
        ) : UIEvent

        /**
         * editableUntil is nullable and stays the raw server string. DateTimeUtil.getDiffInMinutes
         * turns it into minutes left, or -1 when it cannot be parsed.
         */
        data class EditComment(
            val parentId: String,
            val editableUntil: String?,
            val commentBody: String,
            val parentIndex: Int,
            val articleId: String
        ) : UIEvent

        data class FlagCommentAction(
            val userID: String,
            val commentID: String,
            val message: String,
            val flagReason: FlagReasonType,
            val selectedFlagActionItemType: FlagActionItemType

        ) : UIEvent

    }

    /**
     * State of the comments page: title, user, comment list and loading/posting flags
     */

    data class UIState(
        val topAppBarTitle: String,
        val userName: String = "",
        val isLoading: Boolean = false,
        val commentList: StateFlow<List<Comment>> = MutableStateFlow(emptyList()),
        val errorMessage: String? = null,
        val isAssetClosed: Boolean = false,
        val isCommentAllowed: Boolean = false,
        val isCommentPostSuccessful: Boolean = false,
        val nestedLoading: Boolean = false,
        val shouldScrollOnUpdate: Boolean = false
    ) : UiState
}
