/*
 * Compose-stable UI model holding only a body string and the id that UIModel requires.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class LiveBlogBodyETEUiModel(
    val body: String,
    override val id: String
) : UIModel
