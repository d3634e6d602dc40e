package com.sylavel.liveblog.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sylavel.liveblog.ui.uimodels.UIModel
import com.sylavel.liveblog.ui.uistate.UiEvent
import com.sylavel.liveblog.ui.uistate.UiState
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The list key of an entry is its id. The index must be in range and the entry must be a UIModel.
 */
internal fun liveBlogEntryKey(uiState: UiState, index: Int): Any =
    (uiState.entries[index] as UIModel).id

/**
 * Every entry shares one content type.
 */
internal fun liveBlogEntryContentType(): Any = "liveBlogsItems"

/**
 * Runs when the share sheet closes; the result is not needed.
 */
internal fun shareResultCallback() {
    // no-op
}

/**
 * Tapping the update button asks the view model for the new posts.
 */
internal fun onUpdateFabClicked(liveBlogViewModel: LiveBlogViewModel) {
    liveBlogViewModel.handleEvent(UiEvent.ClickLoadUpdatesButton)
}

/**
 * After the refreshed posts arrive, moves the list to the first post and clears the flag.
 */
internal suspend fun CoroutineScope.updateLiveBlogContent(
    liveBlogViewModel: LiveBlogViewModel,
    listScrollState: LazyListState
) = ScrollToPostPositionAction(liveBlogViewModel, listScrollState).invoke(this)

/**
 * Space after the last entry, so the last post is not hidden under the bottom of the screen.
 */
@Composable
internal fun liveBlogFooter() {
    Spacer(Modifier.height(55.dp))
}
