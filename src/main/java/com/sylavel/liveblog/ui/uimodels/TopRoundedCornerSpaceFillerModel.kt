/*
 * Holds no content, only an id; the default id adds a random UUID, so default-built instances have
 * distinct ids.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
internal data class TopRoundedCornerSpaceFillerModel(
    override val id: String = "topRoundedCornerSpaceFiller+${UUID.randomUUID()}"
) : UIModel
