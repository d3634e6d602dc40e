/*
 * Says whether to show the live kicker and when the coverage last updated.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

/**
 * The id is a constructor parameter, so copy() keeps it and equality compares it.
 */
@Stable
data class LiveKickerUiModel(
    val shouldShowLiveKicker: Boolean,
    val lastUpdateAt: String?,
    override val id: String = "livekicker+${UUID.randomUUID()}"
) : UIModel
