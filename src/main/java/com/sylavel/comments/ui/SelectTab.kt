/*
 * Tab click handler that stores its own index as the selected tab and logs an all-comments click
 * only for tab 0.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState
import com.sylavel.comments.CommentsPageViewModel

internal class SelectTab(
    private val index: Int,
    private val viewModel: CommentsPageViewModel,
    private val selectedTabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.value = index
        if (selectedTabIndex.value == 0) viewModel.trackAllCommentClickEvent()
    }
}
