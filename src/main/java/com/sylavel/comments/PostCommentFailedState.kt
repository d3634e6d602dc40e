/*
 * Reducer that sets a fixed post-failure error message; loading and all other fields are left as
 * they were.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object PostCommentFailedState : (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            error = "Failed to post comment"
        )
    }
}
