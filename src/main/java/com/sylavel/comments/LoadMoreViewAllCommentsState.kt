package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * Update the view state to show the full list of all comments.
 *
 * @param [viewModel] The ViewModel instance containing the comments data.
 */
internal class LoadMoreViewAllCommentsState(private val viewModel: CommentsViewDiscussionViewModel) :
    (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    /**
     * Like LoadSingleCommentSuccessState: refreshes user name, ends loading, points comments at
     * the view model flow; hasMoreComments keeps its previous value.
     */
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            user = viewModel.authenticationRepository.getUserProfileName(),
            loading = false,
            comments = viewModel._commentsListFlow
        )
    }
}
