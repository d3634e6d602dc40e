/*
 * Builds an AnalyticData for video tracking on a story, taking section and article values from
 * AnalyticsHelper and copying the story's content type; a null video still gives an AnalyticsVideo
 * whose three fields are null.
 */
package com.sylavel.skynews.ui.extensions

import com.sylavel.android_analytics.model.AnalyticsVideo
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.models.AnalyticData

fun NewsStory.asVideoAnalyticsData(video: Video?) =
    AnalyticData(
        section = AnalyticsHelper.getAnalyticsSection(primarySection),
        article = AnalyticsHelper.getAnalyticsArticle(this),
        contentType = contentType,
        video = AnalyticsVideo(
            videoTitle = video?.title,
            videoId = video?.originId,
            videoSource = video?.origin
        )
    )
