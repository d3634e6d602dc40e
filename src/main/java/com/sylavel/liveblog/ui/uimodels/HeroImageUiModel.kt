/*
 * Immutable UI model with the same three optional fields as HeroImage, plus the id that UIModel
 * requires.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

/**
 * Unlike HeroImage, this type can be used wherever a UIModel is expected.
 */
@Stable
data class HeroImageUiModel(
        val imageUrl: String? = null,
        val imageCaption: String? = null,
        val captionCameraIconCode: String? = null,
) : UIModel {
    // Fresh per instance; not part of equals/hashCode/copy
    override val id: String = UUID.randomUUID().toString()
}
