/*
 * Image fields as a UIModel; the default random UUID id makes two separately built, otherwise
 * equal instances unequal.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class LiveBlogBodyImageUiModel(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val captionCameraIconCode: String? = null,
    override val id: String = UUID.randomUUID().toString()
) : UIModel
