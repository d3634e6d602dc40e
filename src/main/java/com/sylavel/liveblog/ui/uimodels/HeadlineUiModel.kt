/*
 * Headline UIModel whose default id is "headline+" plus a random UUID, so each instance gets a
 * different id.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class HeadlineUiModel(
    val headline: String,
    override val id: String = "headline+${UUID.randomUUID()}"
): UIModel
