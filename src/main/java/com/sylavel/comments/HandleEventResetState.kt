/*
 * Reducer that clears the posted-comment flag, leaving every other field of the given state
 * unchanged.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object HandleEventResetState : (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            isCommentPosted = false
        )
    }
}
