/*
 * Holds an immutable screen snapshot; every field has a default, so UiState() is the empty,
 * non-loading starting state, and new states can be built with copy(). Entries are typed as Any.
 */
package com.sylavel.liveblog.ui.uistate

import com.sylavel.liveblog.models.LiveBlogTheme
import com.sylavel.liveblog.ui.uimodels.LiveBlogBasicInfo

internal data class UiState(
    val isLoading: Boolean = false,
    val theme: LiveBlogTheme = LiveBlogTheme.Default,
    val liveBlogStatus: LiveBlogStatus = LiveBlogStatus.Default,
    val basicInfo: LiveBlogBasicInfo = LiveBlogBasicInfo(),
    val highlightExpanded: Boolean = false,
    val numberOfUpdatesAvailable: Int = 0,
    val showUpdateButton: Boolean = false,
    val entries: List<Any> = emptyList()
)
