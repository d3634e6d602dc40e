package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * Update the user name and comments and stop loading after a successful comment load.
 *
 * @param [viewModel] Used to access authentication and comment flow data.
 */
internal class LoadSingleCommentSuccessState(private val viewModel: CommentsViewDiscussionViewModel) :
    (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    /**
     * User name is reread from the authentication repository each time, so a login since the last
     * state shows; error is not cleared.
     */
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            user = viewModel.authenticationRepository.getUserProfileName(),
            loading = false,
            comments = viewModel._commentsListFlow
        )
    }
}
