package com.sylavel.comments.ui

import android.content.Context
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.design.findActivity
import com.sylavel.comments.uistate.MyActivityPageView.UIEvent
import java.lang.ref.WeakReference

/**
 * The activity goes in a WeakReference so the queued login event cannot keep it from being
 * collected.
 */
class LoginUserAction(
    private val context: Context,
    private val viewModel: MyActivityViewModel
) : Function0<Unit> {
    override fun invoke() {
        val activity = findActivity(context)
        viewModel.setEvent(
            UIEvent.LoginButtonClicked(
                WeakReference(activity)
            )
        )
    }
}
