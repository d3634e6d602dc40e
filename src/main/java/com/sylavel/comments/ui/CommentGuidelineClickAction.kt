/*
 * Adapts the view model to a no-argument callback: each invocation posts
 * UIEvent.CommentGuideLineClicked to it.
 */
package com.sylavel.comments.ui

import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.uistate.MyActivityPageView.UIEvent

class CommentGuidelineClickAction(private val viewModel: MyActivityViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.setEvent(UIEvent.CommentGuideLineClicked)
    }
}
