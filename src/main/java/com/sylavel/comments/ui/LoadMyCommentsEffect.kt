/*
 * Sends a LoadMyComments event to the view model when run as a suspending effect block.
 */
package com.sylavel.comments.ui

import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.uistate.MyActivityPageView
import kotlinx.coroutines.CoroutineScope

private class LoadMyCommentsEffect(private val viewModel: MyActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing suspends here: the event is posted and the block returns.
        viewModel.setEvent(MyActivityPageView.UIEvent.LoadMyComments)
    }
}
