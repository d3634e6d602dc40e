/*
 * Immutable UI model holding an optional image URL, caption, width and height for a hero
 * animation.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

/**
 * Every field defaults to null, so HeroAnimationUiModel() with no arguments is valid.
 */
@Stable
data class HeroAnimationUiModel(
        val imageUrl: String? = null,
        val imageCaption: String? = null,
        val imageWidth: Int? = null,
        val imageHeight: Int? = null,
) : UIModel {
    // Fresh per instance; not part of equals/hashCode/copy
    override val id: String = UUID.randomUUID().toString()
}
