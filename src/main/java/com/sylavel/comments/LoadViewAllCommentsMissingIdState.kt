package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * Show an error message when the article ID is missing.
 */
internal object LoadViewAllCommentsMissingIdState : (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    /**
     * Message is a fixed English literal, not a string resource; loading is stopped.
     */
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            loading = false,
            error = "ArticleId is null"
        )
    }
}
