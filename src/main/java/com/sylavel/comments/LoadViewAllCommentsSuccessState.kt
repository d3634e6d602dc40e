package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * Update the user name and comments and stop loading after a successful comment load.
 *
 * @param [viewModel] Used to access authentication and comment flow data.
 */
internal class LoadViewAllCommentsSuccessState(private val viewModel: CommentsViewDiscussionViewModel) :
    (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    /**
     * Differs from the single-comment success state only by setting hasMoreComments to true after
     * every successful load; user name is reread.
     */
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            user = viewModel.authenticationRepository.getUserProfileName(),
            loading = false,
            comments = viewModel._commentsListFlow,
            hasMoreComments = true
        )
    }
}
