/*
 * Key highlight event item with post time and content; the caller supplies the id.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class KeyHighlightEventUiModel(
    val postTime: String,
    val keyEventContent: String,
    override val id: String,
): UIModel
