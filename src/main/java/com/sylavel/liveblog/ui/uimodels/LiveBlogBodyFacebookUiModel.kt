/*
 * Carries a Facebook body string, a fullscreen flag and a caller-supplied UIModel id.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class LiveBlogBodyFacebookUiModel(
    val body: String,
    val allowFullscreen: Boolean,
    override val id: String
) : UIModel
