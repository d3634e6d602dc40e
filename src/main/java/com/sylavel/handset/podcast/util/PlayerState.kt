/*
 * Lists the playback states the player can report, including buffering and error.
 */
package com.sylavel.handset.podcast.util

enum class PlayerState {
    PLAYING,
    BUFFERING,
    PAUSED,
    STOPPED,
    ERROR
}
