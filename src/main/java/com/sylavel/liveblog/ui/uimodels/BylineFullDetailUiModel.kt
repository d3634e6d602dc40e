/*
 * Extends the short byline with an author URL, Twitter id and title, all optional, for a full
 * author detail display.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

import java.util.UUID

/**
 * The random default id takes part in data class equality, so two instances built with the same
 * fields but no id compare unequal.
 */
@Stable
data class BylineFullDetailUiModel(
    val byline : String? = null,
    val authorUrl: String? = null,
    val twitterId: String? = null,
    val readingTime : String? = null,
    val updateTime : String? =  null,
    val articleSource : String? = null,
    val title : String? = null,
    override val id: String = UUID.randomUUID().toString()
) : UIModel
