/*
 * Names the two kinds of analytics event: page views and plain events.
 */
package com.sylavel.handset.podcast.model

internal enum class AnalyticsEventType {
    PAGE_VIEW, EVENT
}
