/*
 * Describes one news item for display: only imageUrl and title are required, every other field
 * defaults to null, zero or false.
 */
package com.sylavel.commonui.models

data class CarousalNewsItemData(
    val imageUrl: String,
    val title: String,
    val standFirst: String? = null,
    val label: String? = null,
    val commentsCount: Int = 0,
    val time: String? = null,
    val kickerData: KickerData? = null,
    val kickerText: String? = null,
    val callBackData: Any? = null,
    private val hasVideo: Boolean = false,
    private val commentsCountAllowed: Boolean = false,
    val videoDuration: String? = null,
    var isVideoGeoRestricted: Boolean = false,
    private var isVideoContent: Boolean = false,
    val analyticData: Any? = null,
    val newsStory: Any? = null,
    val videoSnippetUrl: String? = null,
)
