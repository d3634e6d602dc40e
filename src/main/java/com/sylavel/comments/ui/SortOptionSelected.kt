/*
 * Handles a chosen sort option, with the selected index, expanded flag and title held as state
 * owned by the caller. A new choice sends a sort event to both the comments and activity view
 * models, and then the menu closes and the title is updated.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.uistate.CommentsPageView
import com.sylavel.comments.uistate.MyActivityPageView

internal class SortOptionSelected(
    private val viewModel: CommentsPageViewModel,
    private val myActivityViewModel: MyActivityViewModel,
    private val items: List<String>,
    private val selectedIndex: MutableIntState,
    private val expanded: MutableState<Boolean>,
    private val sortingTitle: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Picking the option that is already selected skips both sort events, but the menu still
        // closes and the title is still rebuilt.
        if (selectedIndex.intValue != index) {
            // Call the sort function for My Activity and MyComments
            viewModel.setEvent(CommentsPageView.UIEvent.SortComment(index))
            myActivityViewModel.setEvent(MyActivityPageView.UIEvent.SortComment(index))
        }
        selectedIndex.intValue = index
        expanded.value = false
        // The index must be within items, or this lookup throws.
        sortingTitle.value = "Sort : ${items[selectedIndex.intValue]}"
    }
}
