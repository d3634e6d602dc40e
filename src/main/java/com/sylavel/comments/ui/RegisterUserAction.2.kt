package com.sylavel.comments.ui

import android.content.Context

import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.design.findActivity
import com.sylavel.comments.uistate.CViewDiscussionPageView

import java.lang.ref.WeakReference

/**
 * A new sign-up event is built on each call, capturing the activity at click time.
 */
internal class RegisterUserAction(
    private val context: Context,
    private val viewModel: CommentsViewDiscussionViewModel
) : () -> Unit {
    override fun invoke() {
        // The activity is held weakly, so the queued event never keeps it alive.
        val weakActivity = WeakReference(context.findActivity())
        var event = CViewDiscussionPageView.UIEvent.SignUpButtonClicked(weakActivity)
        viewModel.setEvent(event)
    }
}
