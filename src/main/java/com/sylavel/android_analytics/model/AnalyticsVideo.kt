/*
 * Carries a video's title, id and source for analytics, each lowercased with the default locale.
 * Any null input becomes an empty string, so the fields are never null.
 */
package com.sylavel.android_analytics.model

import java.io.Serializable
import java.util.Locale

/**
 * Basic container for generic video
 */
class AnalyticsVideo(
    videoTitle: String?,
    videoId: String?,
    videoSource: String?
) : Serializable {

    @JvmField
    var mVideoTitle: String = videoTitle?.lowercase(Locale.getDefault()) ?: ""
    @JvmField
    var mVideoId: String = videoId?.lowercase(Locale.getDefault()) ?: ""
    @JvmField
    var mVideoSource: String = videoSource?.lowercase(Locale.getDefault()) ?: ""
}
