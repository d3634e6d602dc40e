/*
 * Holds one podcast analytics event; keyValueData may be null and background defaults to false.
 */
package com.sylavel.handset.podcast.model

internal data class PodcastAnalyticsEvent(
    val type: AnalyticsEventType,
    val pageName: String,
    val keyValueData: Map<String, String>?,
    val background: Boolean = false
)
