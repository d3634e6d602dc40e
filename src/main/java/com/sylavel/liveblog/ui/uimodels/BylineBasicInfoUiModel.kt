/*
 * Holds the short byline details of an article: author, reading time, update time and source, all
 * optional.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable

import java.util.UUID

/**
 * Each instance built without an id gets a fresh random UUID, so otherwise equal instances are not
 * equal.
 */
@Stable
data class BylineBasicInfoUiModel(
    val byline : String? = null,
    val readingTime : String? = null,
    val updateTime : String? =  null,
    val articleSource : String? = null,
    override val id: String = UUID.randomUUID().toString()
) : UIModel
