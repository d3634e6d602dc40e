package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.sylavel.skynews.databinding.FlashVideoItemBinding
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class FlashVideoPlayerVh(
    parent: ViewGroup,
    private val onEventChange: ((event: String, position: Int) -> Unit)? = null,
    onItemAction: ((data: Any, action: Any) -> Unit)? = null,
    private val subscriptionCallback: (() -> Unit)? = null
) :
    BaseVh(FlashVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemAction) {
    override val viewBinding get() = super.viewBinding as FlashVideoItemBinding

    /**
     * Set only in onBind, so startVideoIfUserNotPaused throws UninitializedPropertyAccessException
     * if called before the first bind.
     */
    private lateinit var data: FlashVideoPlayerData

    private var listenedEmitter: EventEmitter? = null
    private var boundPosition = 0

    /**
     * Bind video player to video Id
     * @param position adapter position of the item
     * @param data info item of video
     */
    override fun onBind(position: Int, data: BaseVhData) {
        data as FlashVideoPlayerData
        super.onBind(position, data)
        this.data = data
        val playerView = viewBinding.player
        val videoView = playerView.videoView
        val eventEmitter = videoView.eventEmitter
        listenVideoEvents(eventEmitter, position)
        playerView.newsVideoView.setVideoId(data.videoId)
        // Autoplays only when the last saved event is "play", so a video the user paused stays
        // paused after rebinding.
        playerView.newsVideoView.setAutoPlay(data.savedEvent == "play")

        // Non-premium rows disable play/pause and send every row tap to subscriptionCallback. The
        // premium branch clears that listener because a recycled holder may keep it from an
        // earlier bind.
        if (!data.isPremiumUser) {
            viewBinding.player.enablePlayPauseButtonListener(false)
            viewBinding.root.setOnClickListener { subscriptionCallback?.invoke() }
            viewBinding.root.setCheckable(true)
        } else {
            viewBinding.player.enablePlayPauseButtonListener(true)
            viewBinding.root.setOnClickListener(null)
            viewBinding.root.setCheckable(false)
            viewBinding.btSubscribeNow.setOnClickListener {
                subscriptionCallback?.invoke()
            }
        }
        viewBinding.labelSubscriptionRequired.setVisibility(
            !data.isPremiumUser
        )
    }

    /**
     * Attach own event listeners and forward events further
     * @param eventEmitter video view emitter proxy to attach custom handlers
     * @param position adapter position of the item
     */
    private fun listenVideoEvents(eventEmitter: EventEmitter, position: Int) {
        // Forwards only "play" and "pause", tagged with the position of the latest bind. The
        // listeners are registered once per emitter.
        boundPosition = position
        if (eventEmitter === listenedEmitter) return
        listenedEmitter = eventEmitter
        eventEmitter.on("play") { event: Event? ->
            onEventChange?.invoke("play", boundPosition)
        }
        eventEmitter.on("pause") { event: Event? ->
            onEventChange?.invoke("pause", boundPosition)
        }
    }

    /**
     * Sets autoPlay rather than starting playback, and only when the saved event is "play".
     */
    fun startVideoIfUserNotPaused() {
        viewBinding.player.newsVideoView.apply {
            setAutoPlay(data.savedEvent == "play")
        }
    }

    fun stopVideo() {
        viewBinding.player.newsVideoView.stopPlayback()
    }
}
