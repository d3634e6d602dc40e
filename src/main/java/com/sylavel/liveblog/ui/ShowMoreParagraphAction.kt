/*
 * Handles a show-more tap on an HTML paragraph. It calls onShowMoreParagraphButtonClicked with the
 * paragraph's group id as the position and the opposite of its current expanded state.
 */
package com.sylavel.liveblog.ui

import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryHtmlUiModel
import com.sylavel.liveblog.ui.uimodels.UIModel
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel

internal class ShowMoreParagraphAction(
    private val item: UIModel,
    private val liveBlogViewModel: LiveBlogViewModel
) : () -> Unit {
    override fun invoke() {
        onShowMoreParagraphButtonClicked(
            liveBlogViewModel = liveBlogViewModel,
            currentPosition = (item as LiveBlogEntryHtmlUiModel).groupId,
            isExpanded = !item.longDescriptionExpanded
        )
    }
}
