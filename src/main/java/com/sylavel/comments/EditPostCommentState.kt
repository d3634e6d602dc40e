package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * update state to post comment on comment edit success.
 */
internal object EditPostCommentState : (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    /**
     * Sets the same isCommentPosted flag as a new post; HandleEventResetState clears it.
     */
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            isCommentPosted = true
        )
    }
}
