/*
 * Groups optional byline details; every field is null unless it is passed in.
 */
package com.sylavel.liveblog.ui.uimodels

data class BylineWithBasicInfo(
    val bylines: String? = null,
    val readingTime: Int? = null,
    val updateTime: String? = null,
    val articleSource: String? = null
)
