/*
 * Ties a Brightcove video view's playback to Android audio focus. On construction it fetches the
 * AudioManager and subscribes to the view's PLAY and PAUSE events, which lead to requestAudioFocus
 * and abandonAudioFocus. A granted request starts the video. From then on the shared listener
 * pauses the video when focus is lost, transiently or for good, and restarts it when focus
 * returns. The isAudioFocusRequested flag guards both calls, so a held request is not repeated and
 * abandon only runs after a grant.
 */
package com.sylavel.commonui.brighcove

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.logging.Log
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

class AudioFocusManager(private val context: Context, private val baseVideoView: BrightcoveExoPlayerVideoView) {
    /**
     * Assigned on every request attempt; abandonAudioFocus reads it only after a grant has set the
     * flag, so it is always initialised by then.
     */
    private lateinit var audioFocusRequest: AudioFocusRequest
    private lateinit var audioManager: AudioManager
    private var isAudioFocusRequested = false // Track whether audio focus is requested

    /**
     * Other focus changes, such as AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, match no branch and leave
     * playback as it is.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> {
                baseVideoView.pause()
                Log.d("AudioFocusManager", "Audio focus lost, pausing video.")
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                baseVideoView.start()
                Log.d("AudioFocusManager", "Audio focus regained, resuming video.")
            }
        }
    }

    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        baseVideoView.eventEmitter.run {
            on(EventType.PLAY) { event: Event? ->
                Log.d("AudioFocusManager", "Video started playing")
                if (!baseVideoView.isPlaying && !isAudioFocusRequested) {
                    requestAudioFocus()
                }
            }
            on(EventType.PAUSE) { event: Event? ->
                Log.d("AudioFocusManager", "Video paused")
                if (baseVideoView.isPlaying && isAudioFocusRequested) {
                    abandonAudioFocus()
                }
            }
        }

    }

    // Request audio focus
    fun requestAudioFocus() {
        if (!isAudioFocusRequested) {
            audioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(audioFocusChangeListener)
                    .build()
            // A denied request leaves the flag false and the video unstarted, so the next PLAY
            // event or direct call tries again.
            val result = audioManager.requestAudioFocus(audioFocusRequest)
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d("AudioFocusManager", "Audio focus granted, starting video.")
                isAudioFocusRequested = true
                baseVideoView.start()
            } else {
                Log.w("AudioFocusManager", "Audio focus request failed.")
            }
        }
    }

    // Abandon audio focus when video pauses
    fun abandonAudioFocus() {
        if (isAudioFocusRequested) {
            // Releases the same AudioFocusRequest object that was granted, since the system
            // identifies the request to drop by it.
            audioManager.abandonAudioFocusRequest(audioFocusRequest)
            Log.d("AudioFocusManager", "Audio focus abandoned.")
            isAudioFocusRequested = false
        }
    }
}
