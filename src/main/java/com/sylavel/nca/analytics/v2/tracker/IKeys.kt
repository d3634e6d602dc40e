package com.sylavel.nca.analytics.v2.tracker

/**
 * Context data keys sent with a media session start.
 */
object IKeys {
    const val ADOBE_MEDIA_KEY_ASSET_ID = "assetId"
    const val ADOBE_MEDIA_KEY_PODCAST_NAME = "podcastName"
    const val ADOBE_MEDIA_KEY_PODCAST_DURATION = "podcastDuration"
    const val ADOBE_MEDIA_KEY_PODCAST_EPISODE_NUMBER = "podcastEpisodeNumber"
}
