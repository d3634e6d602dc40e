package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * State to show in UI when a top-level comment is posted
 */
internal class PostCommentPendingState(private val viewModel: CommentsViewDiscussionViewModel) :
    (CViewDiscussionPageView.UIState) -> CViewDiscussionPageView.UIState {
    /**
     * PostCommentResponseHandler applies this after inserting a new top-level comment at the head
     * of allComments.
     */
    override fun invoke(state: CViewDiscussionPageView.UIState): CViewDiscussionPageView.UIState {
        return state.copy(
            comments = viewModel._commentsListFlow, isCommentPosted = true
        )
    }
}
