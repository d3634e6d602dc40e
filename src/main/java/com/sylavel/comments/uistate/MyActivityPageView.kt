/*
 * Defines the contract for a my-comments screen. UIEvent values flow from the screen to its state
 * holder, UIState is what the screen renders, and UIEffect values signal one-off outcomes such as
 * redirects and login results. The comment list inside UIState is its own StateFlow, so it can
 * update without a new UIState copy.
 */
package com.sylavel.comments.uistate

import com.sylavel.comments.UiEffect
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Serves only as a namespace for the three nested types and declares no members of its own.
 */
interface MyActivityPageView {

    sealed class UIEffect : UiEffect {
        data class RedirectToCommentGuideLines(val url: String) : UIEffect()
        data class RedirectToCommentTermsCondition(val url: String) : UIEffect()
        data object None : UIEffect()
        object LoginFailed : UIEffect()
        object LoginSuccess : UIEffect()
        object Authenticate : UIEffect()
    }

    // Fully qualified: this package has its own UiEvent class.
    sealed interface UIEvent : com.sylavel.comments.UiEvent {
        object FetchEditedComment : UIEvent
        object ResetCommentsState : UIEvent
        data object LoadMyComments : UIEvent
        /**
         * The activity travels in a WeakReference, so a queued event does not keep it alive.
         * Handlers must check for a cleared reference, and must cast the star-projected value
         * before using it.
         */
        data class LoginButtonClicked(val weakActivity: WeakReference<*>) : UIEvent
        data class SignUpButtonClicked(val weakActivity: WeakReference<*>) : UIEvent
        data object LoadMoreMyComments : UIEvent
        object CommentGuideLineClicked : UIEvent
        /**
         * Unlike CommentGuideLineClicked, this event carries its own url, while both matching
         * redirect effects carry one.
         */
        data class CommentTermsConditionClicked(val url: String) : UIEvent
        data class SortComment(val index: Int) : UIEvent
        data class EditComment(
            val parentId: String,
            val editableUntil: String?,
            val commentBody: String,
            val parentIndex: Int,
            val articleId: String,
        ) : UIEvent

        data class ShowToast(val message: String) : UIEvent

    }

    // Fully qualified: this package has its own UiState class.
    data class UIState(
        val isLoading: Boolean = false,
        val userName: String = "",
        val myCommentList: StateFlow<List<com.sylavel.coraltalk.model.Comment>> = MutableStateFlow(emptyList()),
        val isCommentPostSuccessful: Boolean = false,
        val errorMessage: String? = null,
        val nestedLoading: Boolean = false,
        val isEdited: Boolean = false,
    ) : com.sylavel.comments.UiState
}
