package com.sylavel.nca.analytics.v2.model.mediaRecord

/**
 * The player's state at the time of a media record: volume (0 to 100) and playhead in seconds.
 */
data class MediaPlayerInfo(
    val playerVolume: Int? = null,
    val playheadPosition: Double? = null
)
