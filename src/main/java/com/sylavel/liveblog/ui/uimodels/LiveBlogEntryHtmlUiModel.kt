package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

/**
 * One HTML block of a post. Within a run of HTML blocks the first three are open, the fourth
 * carries the read-more button and the rest stay collapsed until it is tapped. groupId is the id
 * of the post the block belongs to.
 */
@Stable
data class LiveBlogEntryHtmlUiModel(
    override val id: String,
    val htmlContent: String?,
    val isTopLiveBlogContent: Boolean,
    val hasTopLiveBlogContent: Boolean,
    val keyEvent: Boolean,
    val entryId: Int,
    val longDescriptionExpanded: Boolean = isTopLiveBlogContent,
    val showReadMoreButton: Boolean = hasTopLiveBlogContent,
    val showReadLessButton: Boolean = false
) : UIModel {
    val groupId: Int
        get() = entryId
}
