/*
 * Adapts the view model to a no-argument callback that posts a terms-and-conditions click event.
 */
package com.sylavel.comments.ui

import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.uistate.MyActivityPageView.UIEvent

class CommentTermsConditionClickAction(
    private val viewModel: MyActivityViewModel,
    private val termsAndConditionUrl: String,
) : Function0<Unit> {
    override fun invoke() {
        // Carries the URL given at construction, unchanged on every call.
        viewModel.setEvent(UIEvent.CommentTermsConditionClicked(termsAndConditionUrl))
    }
}
