/*
 * Carries an optional list of sport icons plus flags marking the first blog entry and highlight
 * events.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class SportIconsUiModel(
    val iconList: List<SportIconMetadata>? = null,
    val isFirstBlogEntry: Boolean = false,
    val isHighlightEvent: Boolean,
) : UIModel {
    /**
     * Random per instance, and left out of equals, hashCode and copy because it sits in the body.
     */
    override val id: String = UUID.randomUUID().toString()
}
