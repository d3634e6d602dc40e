/*
 * Carries a Twitter body string and a caller-supplied UIModel id, with no defaults.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class LiveBlogBodyTwitterUiModel(
    val body: String,
    override val id: String
) : UIModel
