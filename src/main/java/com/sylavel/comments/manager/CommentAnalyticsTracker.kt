/*
 * Contract for reporting comment events, with optional metadata, to analytics.
 */
package com.sylavel.comments.manager

interface CommentAnalyticsTracker {
    fun track(eventType: EventType, metaData: CommentTrackingMetaData?)
}
