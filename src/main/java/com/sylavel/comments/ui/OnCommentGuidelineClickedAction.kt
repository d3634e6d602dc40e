/*
 * Forwards a comment-guidelines click to the comments page view model as a CommentGuideLineClicked
 * event.
 */
package com.sylavel.comments.ui

import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.uistate.CommentsPageView

internal class OnCommentGuidelineClickedAction(
    private val viewModel: CommentsPageViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CommentsPageView.UIEvent.CommentGuideLineClicked)
    }
}
