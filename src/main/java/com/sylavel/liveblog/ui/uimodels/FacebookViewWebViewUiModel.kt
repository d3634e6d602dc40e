/*
 * Holds a body string plus fullscreen and highlight flags for one UIModel item; contentWidth
 * defaults to 0.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class FacebookViewWebViewUiModel(
    val body: String,
    val allowFullscreen: Boolean,
    override val id: String,
    val isHighlightEvent: Boolean,
    val contentWidth: Int = 0
) : UIModel
