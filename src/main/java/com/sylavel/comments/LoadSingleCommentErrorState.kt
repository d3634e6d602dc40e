package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * Set the UI state when a comment load fails with a specific error.
 *
 * @param [error] The actual error to display in the UI.
 */
internal class LoadSingleCommentErrorState(private val error: Any?) :
    (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        // A null error becomes the literal text "null" through toString(); loading always stops.
        return state.copy(
            loading = false,
            error = error.toString()
        )
    }
}
