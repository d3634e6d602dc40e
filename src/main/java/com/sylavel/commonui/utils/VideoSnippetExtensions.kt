/*
 * getVideoSnippetExoplayer builds a muted player that repeats forever, and loadVideoSnippet binds
 * a player to a PlayerView to autoplay a URL with controls hidden. The caller owns the player and
 * must release it.
 */
package com.sylavel.commonui.utils

import android.content.Context
import android.net.Uri

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

fun Context.getVideoSnippetExoplayer(): ExoPlayer {
    val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MOVIE)
        .build()

    return ExoPlayer.Builder(this)
        .setAudioAttributes(audioAttributes, false)
        .build()
        .apply {
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ALL
        }
}

fun PlayerView.loadVideoSnippet(exoPlayer: ExoPlayer?, url: String) {
    this.player = exoPlayer
    this.useController = false
    // If exoPlayer is null, the view is left without a player and these calls do nothing.
    this.player?.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
    this.player?.prepare()
    this.player?.play()
}
