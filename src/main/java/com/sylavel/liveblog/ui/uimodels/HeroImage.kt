/*
 * Plain image data holder with no id, and it does not implement UIModel.
 */
package com.sylavel.liveblog.ui.uimodels

data class HeroImage(
        val imageUrl: String? = null,
        val imageCaption: String? = null,
        val captionCameraIconCode: String? = null,
)
