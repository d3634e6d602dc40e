package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * Set the UI state when loading all comments fails with a specific error.
 *
 * @param [error] The actual error to display in the UI.
 */
internal class LoadViewAllCommentsErrorState(private val error: Any?) :
    (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        // A null error becomes the literal text "null" through toString(); loading always stops.
        return state.copy(
            loading = false,
            error = error.toString()
        )
    }
}
