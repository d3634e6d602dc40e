/*
 * Reducer that refreshes the user name from the view model's authentication repository each time
 * it is applied.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal class PerformLoginActionState(private val viewModel: CommentsViewDiscussionViewModel) :
    (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        // Other fields keep their values.
        return state.copy(
            user = viewModel.authenticationRepository.getUserProfileName())
    }
}
