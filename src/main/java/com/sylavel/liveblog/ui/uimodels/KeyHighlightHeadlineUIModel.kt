/*
 * Highlight headline item that holds only an id, by default a fixed prefix plus a random UUID.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class KeyHighlightHeadlineUIModel(
    override val id: String = "Highlight_headline" + UUID.randomUUID(),
) : UIModel
