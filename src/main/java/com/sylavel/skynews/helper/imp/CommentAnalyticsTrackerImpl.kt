/*
 * Turns comment-module events into analytics calls on the tracking context. A page name is built
 * from the route and headline, and then the event type selects the call. COMMENT_PAGE_VIEWED
 * records a screen view. The my-activity and all-comments views send a feature-click action. The
 * listed interaction types send a custom event, and any other type is dropped.
 */
package com.sylavel.skynews.helper.imp

import android.content.Context

import com.sylavel.comments.manager.CommentAnalyticsTracker
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.manager.EventType
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.NewsGenericCommentsEvent
import com.sylavel.nca.analytics.v2.model.screen.CommentsPageViewRecord
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.analytics.AnalyticsHelper

class CommentAnalyticsTrackerImpl(
    private val context: Context,
    private val trackingContext: NewsAuTrackingContextV2
) :
        CommentAnalyticsTracker {


    override fun track(
        eventType: EventType,
        data: CommentTrackingMetaData?
    ) {
        // Conversion happens only when metadata is present; otherwise null flows into every
        // builder below.
        val articleTrackingMetaData = data?.let { it.convertToArticleTrackingMetadata() }
        val analyticsPageName: String = AEPDataMapper.analyticPageNameWithFullRoute(
            masthead = "sky",
            route = data?.route,
            contentType = "comments",
            pageName = data?.headline
        )
        when(eventType){
            EventType.COMMENT_PAGE_VIEWED -> {
                trackingContext.screen(
                    CommentsPageViewRecord(
                        with(AnalyticsHelper) {
                            TrackingMetadata.getDefaultPageViewData(
                                analyticsPageName, analyticsPageName, data?.contentType, data?.route
                            ).addAnalyticsArticle(getAnalyticsArticle(articleTrackingMetaData))
                        }
                    )
                )
            }
            EventType.MY_ACTIVITY_PAGE_VIEWED,
            EventType.ALL_COMMENTS_PAGE_VIEW -> {
                // Only a source of "comments" gives page 1 and "allcomments". Any other source,
                // including null, gives page 2 and "myactivity".
                val pageNumber = if (articleTrackingMetaData?.from == "comments") 1 else 2
                val pageSource = if (articleTrackingMetaData?.from == "comments"){
                    "allcomments"
                }else{
                    "myactivity"
                }
                // Example: from "comments" with headline H produces
                // "<brand>|comments|allcomments|1|H". From "settings", the path is fixed and
                // ignores the headline. A null headline is interpolated as the text "null".
                val actionName = if (articleTrackingMetaData?.from == "settings") {
                    "${context.getString(R.string.analytics_brand_name)}" +"|settings|comments|1|myactivity|settings"
                } else {
                    "${context.getString(R.string.analytics_brand_name)}" +"|comments|$pageSource|${pageNumber}|${articleTrackingMetaData?.headline}"
                }
                trackingContext.action(
                    NewsGenericCommentsEvent(with(AnalyticsHelper) {
                        TrackingMetadata.getDefaultFeatureClickEventData(
                            analyticsPageName, actionName, articleTrackingMetaData?.route, null
                        ).addAnalyticsArticle(getAnalyticsArticle(articleTrackingMetaData))
                    }))
            }
            else ->{
                // Event types without a mapping give null, and the null check below then sends
                // nothing.
                val eventName = when(eventType){
                    EventType.COMMENT_SHOW -> "commentingshow"
                    EventType.COMMENT_SUBMIT -> "launchedcomments"
                    EventType.COMMENT_REPLY -> "commentingreply"
                    EventType.COMMENT_LIKE -> "commentinglikes"
                    EventType.SORT_COMMENTS_BY_LIKE -> "commentingsortinglikes"
                    EventType.SORT_COMMENT_NEWEST -> "commentingsortingnewest"
                    EventType.SORT_COMMENTS_OLDEST -> "commentingsortingoldest"
                    EventType.COMMENT_EDIT -> "commentingeditpost"
                    EventType.COMMENT_VIEW_DISCUSSION -> "replyshow"
                    else -> null
                }
                if(eventName!= null) {
                    trackingContext.action(
                        NewsGenericCommentsEvent(
                            with(AnalyticsHelper) {
                                TrackingMetadata.getDefaultCustomEventData(
                                    eventName,
                                    analyticsPageName,
                                    articleTrackingMetaData?.route,
                                    null
                                ).addAnalyticsArticle(getAnalyticsArticle(articleTrackingMetaData))
                            }
                        )
                    )
                }
            }
        }
    }
}
