/*
 * Highlight date-time item; unless one is given, its id is a fixed prefix plus a random UUID.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class KeyHighlightDateTimeUiModel(val dateTime: String, override val id: String = "Highlight_datetime" + UUID.randomUUID()) :
    UIModel
