/*
 * Instagram embed item whose id is passed in by the caller rather than generated.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class InstagramWebViewUiModel(
    val body: String,
    val instagramId: String,
    override val id: String,
    val isHighlightEvent: Boolean
) : UIModel
