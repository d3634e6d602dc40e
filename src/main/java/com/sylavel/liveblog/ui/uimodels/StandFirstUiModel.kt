/*
 * Holds standfirst text as a UI item; each default id gets a random UUID suffix.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class StandFirstUiModel(
    val standFirst: String,
    override val id: String = "standfirst+${UUID.randomUUID()}",
) : UIModel
