package com.sylavel.skynews.analytics

import android.content.Context
import com.sylavel.handset.podcast.analytics.PodcastAnalyticsTracker
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.interaction.NewsPodcastSaveEvent
import com.sylavel.nca.analytics.v2.model.screen.PodcastChannelPageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.PodcastEpisodePageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.PodcastSectionPageViewRecord
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.skynews.analytics.AnalyticsHelper.toDefaultAnalyticsData

/**
 * Sends the podcast module's page views and saves to the app's tracking context, as the podcast
 * records of the AEP mapper. The podcast screens build the page names themselves.
 */
class PodcastAnalyticsTrackerImpl(
    private val trackingContext: NewsAuTrackingContextV2,
    private val context: Context
) : PodcastAnalyticsTracker {

    /**
     * ChannelFragment passes the page name twice, then the channel's path, title and category.
     */
    override fun trackChannelPageView(
        channelId: String,
        channelTitle: String,
        category: String,
        source: String,
        appScheme: String
    ) {
        trackingContext.screen(
            PodcastChannelPageViewRecord(
                TrackingMetadata.getDefaultPodcastEventData(
                    PageNameOrEventName = channelId,
                    pageLoadName = channelTitle,
                    contentSection = category,
                    podcastTitleName = source,
                    podcastType = appScheme,
                    articleName = null,
                    articleId = null,
                    articleContentType = null,
                    articleContentLength = null,
                    articleContentTypeRule = null
                )
            )
        )
    }

    /**
     * EpisodeFragment passes the page name twice, the section ("audio/<category>"), the current
     * channel's pair, then the episode's show id and title.
     */
    override fun trackEpisodePageView(
        channelId: String,
        episodeId: String,
        channelTitle: String,
        episodeTitle: String,
        category: String,
        source: String,
        appScheme: String
    ) {
        trackingContext.screen(
            PodcastEpisodePageViewRecord(
                TrackingMetadata.getDefaultPodcastEventData(
                    PageNameOrEventName = channelId,
                    pageLoadName = episodeId,
                    contentSection = channelTitle,
                    podcastTitleName = episodeTitle,
                    podcastType = category,
                    articleName = appScheme,
                    articleId = source,
                    articleContentType = null,
                    articleContentLength = null,
                    articleContentTypeRule = null
                )
            )
        )
    }

    /**
     * Same event as the main screen's follow button: "audiosave" on the podcast index page.
     */
    override fun trackPodcastSaveEvent(channelInfo: ChannelInfo) {
        trackingContext.action(
            NewsPodcastSaveEvent(
                channelInfo.toDefaultAnalyticsData(
                    "audiosave",
                    AEPDataMapper.analyticPageNameWithFullRoute("sky", "podcast", "index")
                )
            )
        )
    }

    /**
     * PodcastBrowseFragment passes the page name, the section (the same name) and the content
     * type, "audio/<category>".
     */
    override fun trackPodcastSectionPageView(sectionTitle: String, category: String, source: String) {
        trackingContext.screen(
            PodcastSectionPageViewRecord(
                TrackingMetadata.getDefaultPageViewData(sectionTitle, category, source, null)
            )
        )
    }
}
