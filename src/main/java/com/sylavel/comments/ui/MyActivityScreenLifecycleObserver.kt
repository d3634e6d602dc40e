/*
 * Asks the view model to fetch the edited comment each time a resume lifecycle event arrives.
 */
package com.sylavel.comments.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.uistate.MyActivityPageView
import timber.log.Timber

internal class MyActivityScreenLifecycleObserver(private val viewModel: MyActivityViewModel) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Every event other than ON_RESUME is ignored, so pausing or stopping sends nothing.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                Timber.d("OnRESUME")
                viewModel.setEvent(MyActivityPageView.UIEvent.FetchEditedComment)
            }
            else -> {}
        }
    }
}
