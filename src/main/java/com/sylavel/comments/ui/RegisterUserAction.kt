package com.sylavel.comments.ui

import android.content.Context
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.design.findActivity
import com.sylavel.comments.uistate.CommentsPageView
import java.lang.ref.WeakReference

internal class RegisterUserAction(
    private val context: Context,
    private val viewModel: CommentsPageViewModel,
) : () -> Unit {
    override fun invoke() {
        val activity = findActivity(context)
        // The activity is held weakly so the sign-up event alone does not keep it from being
        // collected.
        viewModel.setEvent(CommentsPageView.UIEvent.SignUpButtonClicked(WeakReference(activity)))
    }
}
