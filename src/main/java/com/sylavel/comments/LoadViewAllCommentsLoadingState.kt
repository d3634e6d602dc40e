/*
 * Reducer that only turns loading on; an earlier error, the comments and the user stay as copy
 * found them.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object LoadViewAllCommentsLoadingState : (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            loading = true
        )
    }
}
