/*
 * Wraps a view model as a no-argument callback that sends the terms-and-conditions-clicked event
 * to it each time it is invoked.
 */
package com.sylavel.comments.ui

import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.uistate.CViewDiscussionPageView

internal class CommentTermsConditionAction(
    private val viewModel: CommentsViewDiscussionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CViewDiscussionPageView.UIEvent.CommentTermsConditionClicked)
    }
}
