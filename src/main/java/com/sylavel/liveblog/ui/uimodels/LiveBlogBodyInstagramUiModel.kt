/*
 * Carries a body string, an Instagram id and a separate, required UIModel id.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class LiveBlogBodyInstagramUiModel(
    val body: String,
    val instagramId: String,
    override val id: String
) : UIModel
