package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

/**
 * The share button closing a post.
 */
@Stable
data class LiveBlogPostShareButtonUiModel(
    override val id: String,
    val shareLink: String,
    val isKeyEvent: Boolean,
    val buttonText: String = "Share"
) : UIModel
