package com.sylavel.nca.analytics.v2.model.mediaRecord

import com.sylavel.nca.analytics.v2.tracker.TrackingStatus

/**
 * Base type for media records: what happened to which asset, and the player's state. Durations
 * are in seconds.
 */
abstract class NewsAuMediaRecord {
    var status: TrackingStatus? = null
    var assetName: String? = null
    var mediaId: String? = null
    var assetDuration: Double? = null
    var episodeNumber: String? = null
    var isMuted: Boolean? = null
    var hasClosedCaptionOn: Boolean? = null
    var playerName: MediaPlayerInfo? = null
    var vod_mediaType: MediaType? = null
    var vod_streamType: MediaStreamType? = null
}
