/*
 * Reducer that sets commentsListFlow to the view model's _commentsListFlow, read again on every
 * call, so each result holds the flow current at that moment.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView.UIState

internal class PostFlagActionSetCommentsList(private val viewModel: CommentsViewDiscussionViewModel) : (UIState) -> UIState {
    override fun invoke(current: UIState) = current.copy(
        commentsListFlow = viewModel._commentsListFlow
    )
}
