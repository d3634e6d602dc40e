/*
 * A no-argument callback object that sends ResetCommentsState to the view model each time it is
 * invoked.
 */
package com.sylavel.comments.ui

import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.uistate.MyActivityPageView

class ResetCommentsStateAction(
    val viewModel: MyActivityViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(MyActivityPageView.UIEvent.ResetCommentsState)
    }

}
