/*
 * Holds a body string and a highlight flag for one UIModel item, keyed by id.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class ETWebViewUiModel(
    val body: String,
    override val id: String,
    val isHighlightEvent: Boolean
): UIModel
