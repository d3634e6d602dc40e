/*
 * Carries a body string for a web view item, plus a highlight-event flag.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
internal data class TickTokWebViewUiModel(
    val body: String,
    override val id: String,
    val isHighlightEvent: Boolean
) : UIModel
