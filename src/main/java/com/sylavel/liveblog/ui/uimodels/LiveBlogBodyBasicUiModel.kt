/*
 * Immutable Compose-stable UI model that pairs a body with a src and implements UIModel's id.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class LiveBlogBodyBasicUiModel(
    val body: String,
    val src: String,
    override val id: String
) : UIModel
