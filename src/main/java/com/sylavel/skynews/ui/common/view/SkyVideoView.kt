/*
 * Wraps a Brightcove video view in an inflated layout and adds a play/pause button. The player's
 * play and pause events swap the button icon, while a click on the button only toggles playback,
 * so the icon follows the player's reported state rather than the click. Both are wired during
 * construction, with the button enabled by default.
 */
package com.sylavel.skynews.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.brightcove.player.view.BrightcoveVideoView
import com.sylavel.commonui.brighcove.NewsVideoView
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.SkyVideoViewItemBinding

class SkyVideoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Inflated during property initialization, before videoView and newsVideoView read from it and
     * before init runs.
     */
    private val uiBinding = SkyVideoViewItemBinding.inflate(LayoutInflater.from(context), this, true)

    val videoView: BrightcoveVideoView = uiBinding.newsVideoView.videoView
    val newsVideoView: NewsVideoView = uiBinding.newsVideoView

    init {
        listenEvents()
        enablePlayPauseButtonListener(true)
    }


    private fun listenEvents() {
        videoView.eventEmitter.on("play") {
            uiBinding.btPlayPauseIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause_filled))
        }

        videoView.eventEmitter.on("pause") {
            uiBinding.btPlayPauseIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_filled))
        }
    }

    /**
     * True sets a listener that pauses when playing and starts otherwise; false removes the
     * listener and makes the button non-clickable.
     */
    fun enablePlayPauseButtonListener(isEnable: Boolean) {
        val playPause = uiBinding.btPlayPause

        if (isEnable) {
            playPause.setOnClickListener {
                newsVideoView.videoView.run {
                    if (isPlaying) pause() else start()
                }
            }
        } else {
            playPause.setOnClickListener(null)
        }
        playPause.isClickable = isEnable
    }
}
