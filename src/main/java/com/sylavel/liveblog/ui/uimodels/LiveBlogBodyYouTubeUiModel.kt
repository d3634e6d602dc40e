/*
 * An embedded YouTube item with no defaults; as a plain class it compares by reference, not by
 * fields.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
class LiveBlogBodyYouTubeUiModel(
    val src: String,
    val youtubeId: String,
    val allowFullscreen: Boolean,
    override val id: String
) : UIModel
