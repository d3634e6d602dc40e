/*
 * Handles a pick from the sort menu. It sends a SortComment event only when the index changes,
 * then records the selection, closes the menu and rebuilds the title in the shared Compose state.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.uistate.CViewDiscussionPageView

class SortItemSelected(
    private val viewModel: CommentsViewDiscussionViewModel,
    private val articleId: String,
    private val items: List<String>,
    private val selectedIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
    private val sortingTitle: MutableState<String>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Only reload the comments when a different sort order was picked
        if (selectedIndex.value != index)
            viewModel.setEvent(
                CViewDiscussionPageView.UIEvent.SortComment(
                    index,
                    articleId
                )
            )
        // These updates run even when the same item is picked again, so the menu still closes.
        selectedIndex.value = index
        expanded.value = false
        // For example, index 1 with items ["A", "B"] gives "Sort : B".
        sortingTitle.value = "Sort : " + items[selectedIndex.value]
    }
}
