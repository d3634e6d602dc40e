/*
 * Carries a body string and a required, caller-supplied UIModel id, with no defaults.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class LiveBlogBodyTickTokUiModel(
    val body: String,
    override val id: String
) : UIModel
