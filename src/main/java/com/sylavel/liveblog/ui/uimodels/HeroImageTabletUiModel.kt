/*
 * Immutable tablet hero UI model that pairs optional image, headline, timestamp, caption and route
 * strings with a required byline.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

/**
 * authorBylineData has no default, so every construction must pass a BylineFullDetailUiModel.
 */
@Stable
data class HeroImageTabletUiModel(
        val imageUrl: String? = null,
        val headline: String? = null,
        val lastUpdatedAt: String? = null,
        val imageCaption: String? = null,
        val captionCameraIconCode: String? = null,
        val route: String? = null,
        val authorBylineData: BylineFullDetailUiModel,
) : UIModel {
    // Fresh per instance; not part of equals/hashCode/copy
    override val id: String = UUID.randomUUID().toString()
}
