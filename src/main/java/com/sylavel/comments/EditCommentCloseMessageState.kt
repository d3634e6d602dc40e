package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * Handle the UI state for the edit window closed message
 *@param [viewModel] The ViewModel instance used to access application context.
 */
internal class EditCommentCloseMessageState(private val viewModel: CommentsViewDiscussionViewModel) :
    (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {

    /**
     * Only error changes; the text is looked up through the application context each time this
     * runs, not cached.
     */
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            error = viewModel.application.getString(R.string.edit_window_close_msg)
        )
    }
}
