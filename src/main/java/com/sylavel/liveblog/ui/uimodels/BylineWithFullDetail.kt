/*
 * Extends the basic byline with author link, Twitter id and title; here readingTime is a String.
 */
package com.sylavel.liveblog.ui.uimodels

data class BylineWithFullDetail(
    val bylines: String? = null,
    val authorUrl: String? = null,
    val twitterId: String? = null,
    val readingTime: String? = null,
    val updateTime: String? = null,
    val articleSource: String? = null,
    val title: String? = null,
)
