/*
 * Wraps a load-updates tap as a no-argument callback that sends a single ClickLoadUpdatesButton
 * event to the view model.
 */
package com.sylavel.liveblog.ui

import com.sylavel.liveblog.ui.uistate.UiEvent
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel

/**
 * Click handler for the load updates button.
 */

class LoadUpdatesClick(
    private val liveBlogViewModel: LiveBlogViewModel
) : Function0<Unit> {
    override fun invoke() {
        liveBlogViewModel.handleEvent(
            UiEvent.ClickLoadUpdatesButton
        )
    }
}
