package com.sylavel.nca.analytics.v2.tracker

/**
 * What happened to the media of a media record; AEPTrackingManager forwards each to the Adobe
 * media tracker.
 */
enum class TrackingStatus {
    ENDED,
    STARTED,
    UPDATE,
    PLAYING,
    PAUSED,
    STOPPED,
    STALLED,
    BUFFER_COMPLETE,
    VOLUME_MUTED,
    VOLUME_UNMUTED,
    CLOSE_CAPTIONING_ON,
    CLOSE_CAPTIONING_OFF,
    SLIDER_MOVED,
    SEEK_FORWARD,
    SEEK_BACKWARD,
    CHAPTER_STARTED,
    CHAPTER_ENDED,
    PERIODIC,
    SEEK_START,
    SEEK_COMPLETE,
    PLAYHEAD_UPDATED,
    ERROR
}
