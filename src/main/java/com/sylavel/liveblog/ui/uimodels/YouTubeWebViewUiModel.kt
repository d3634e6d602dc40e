/*
 * Holds a source, a video id and a fullscreen flag for a web view item; being a plain class, its
 * instances compare by identity.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
internal class YouTubeWebViewUiModel(
    val src: String,
    val youtubeId: String,
    val allowFullscreen: Boolean,
    override val id: String,
    val isHighlightEvent: Boolean,
) : UIModel
