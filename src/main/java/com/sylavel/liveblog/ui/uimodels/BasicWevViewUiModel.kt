/*
 * Carries a web view row's body and source, plus a highlight-event flag.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

@Stable
data class BasicWevViewUiModel(
    val body: String,
    val src : String,
    override val id: String,
    val isHighlightEvent : Boolean
) : UIModel
