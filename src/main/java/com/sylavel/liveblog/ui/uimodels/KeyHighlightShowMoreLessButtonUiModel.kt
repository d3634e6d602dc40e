/*
 * Show more/less button item; both flags default to false and the id defaults to a prefixed random
 * UUID.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class KeyHighlightShowMoreLessButtonUiModel(
    val shouldRenderButton: Boolean = false,
    val showMore: Boolean = false,
    override val id: String = "Highlight_button" + UUID.randomUUID(),
) : UIModel
