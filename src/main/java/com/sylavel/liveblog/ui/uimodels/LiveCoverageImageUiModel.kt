/*
 * Holds a live-coverage image's link, description, pixel size and aspect ratio as a UI model that
 * gets a random id.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import com.sylavel.liveblog.util.ImageAspectRatio
import java.util.UUID

@Stable
data class LiveCoverageImageUiModel(
    val link: String? = null,
    val description: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val imageAspectRatio: ImageAspectRatio? = null
) : UIModel {
    /**
     * Declared in the body, so equals and hashCode ignore it, and each copy() draws a fresh random
     * id.
     */
    override val id = UUID.randomUUID().toString()
}
