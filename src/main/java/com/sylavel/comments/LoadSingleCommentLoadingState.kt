/*
 * Reducer that marks the state as loading; copy leaves comments, user and any earlier error
 * exactly as they were.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object LoadSingleCommentLoadingState : (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            loading = true
        )
    }
}
