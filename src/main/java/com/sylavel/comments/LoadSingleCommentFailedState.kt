package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * Display a generic error message when loading a single comment fails.
 */
internal object LoadSingleCommentFailedState : (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    /**
     * Generic fallback when no specific error is available; the text is hard-coded, not a
     * resource.
     */
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            loading = false,
            error = "Something went wrong"
        )
    }
}
