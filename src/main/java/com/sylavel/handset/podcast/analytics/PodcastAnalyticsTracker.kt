/*
 * Declares the analytics calls the podcast screens make: page views for channel, episode and
 * section screens, plus a save event that takes a whole ChannelInfo instead of separate strings.
 */
package com.sylavel.handset.podcast.analytics

import com.sylavel.handset.podcast.model.ChannelInfo

interface PodcastAnalyticsTracker {

  fun trackChannelPageView(
    channelId: String,
    channelTitle: String,
    category: String,
    source: String,
    appScheme: String
  )

  fun trackEpisodePageView(
    channelId: String,
    episodeId: String,
    channelTitle: String,
    episodeTitle: String,
    category: String,
    source: String,
    appScheme: String
  )

  fun trackPodcastSaveEvent(channelInfo: ChannelInfo)

  fun trackPodcastSectionPageView(
    sectionTitle : String,
    category: String,
    source: String
  )
}
