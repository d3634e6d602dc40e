/*
 * A suspending action that scrolls the list to the post's first position, as given by the view
 * model, and then clears the view model's content-update-completed flag.
 */
package com.sylavel.liveblog.ui

import androidx.compose.foundation.lazy.LazyListState
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel
import kotlinx.coroutines.CoroutineScope

internal class ScrollToPostPositionAction(
    private val liveBlogViewModel: LiveBlogViewModel,
    private val state: LazyListState
    ) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstPosition = liveBlogViewModel.getPostFirstPosition()
        // A negative position skips the scroll, but the flag is reset either way.
        if (firstPosition >= 0) {
            state.scrollToItem(firstPosition)
        }
        liveBlogViewModel.isLiveBlogContentUpdateCompleted = false
    }
}
