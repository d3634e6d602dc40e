package com.sylavel.handset.podcast.model

/**
 * Posted on the EventBus when a downloaded episode is deleted from the downloads channel, so the
 * host can stop that episode if it is the one playing.
 */
object PodcastPlayingItemDeleteEvent
