/*
 * Forwards a terms-and-conditions click to the comments page view model as a
 * CommentTermsConditionClicked event, carrying no data.
 */
package com.sylavel.comments.ui

import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.uistate.CommentsPageView

internal class OnCommentTermsConditionClickedAction(
    private val viewModel: CommentsPageViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CommentsPageView.UIEvent.CommentTermsConditionClicked)
    }
}
