/*
 * Binds a tablet row that pairs a video player with a banner ad. onBind takes a TabVideoAdData,
 * hooks play and pause events on the player's emitter, sets the video id, and autoplays only when
 * the saved event is "play". It loads a banner whose label shows once an ad arrives, and switches
 * the video's click handling on premium status. Play and pause events go to onEventChange with the
 * position from the latest bind. startTabVideoIfUserNotPaused reads data, so it must only run
 * after onBind.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.sylavel.skynews.databinding.TabletVideoAdSectionBinding
import com.sylavel.skynews.extentions.hide
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class TabVideoAdRowVh(
    parent: ViewGroup,
    private val onEventChange: ((eventName: String, position: Int) -> Unit)? = null,
    onAdEvent :((position: Int, data: BaseVhData) -> Unit)? = null,
    private val subscriptionCallback: (() -> Unit)? = null,
) : BaseVh(
    TabletVideoAdSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    onAdEvent
) {
    override val viewBinding get() = super.viewBinding as TabletVideoAdSectionBinding

    /**
     * Set on every bind; it is lateinit, so reading it before the first onBind throws.
     */
    private lateinit var data: TabVideoAdData

    /**
     * The emitter that already has listeners, so a holder rebound to the same player does not add
     * them twice.
     */
    private var listenedEmitter: EventEmitter? = null
    /**
     * Read when an event fires, so a reused holder reports the row it now shows rather than the
     * row it showed when the listeners were added.
     */
    private var boundPosition = 0

    override fun onBind(position: Int, data: BaseVhData) {
        data as TabVideoAdData
        super.onBind(position, data)
        this.data = data
        val videoPlayer = viewBinding.tabVideoView.player
        val emitter: EventEmitter = videoPlayer.videoView.eventEmitter
        listenVideoEvents(emitter,position)
        videoPlayer.newsVideoView.setVideoId(data.videoId)
        videoPlayer.newsVideoView.setAutoPlay(data.savedEvent == "play")
        val adRequest = AdRequest.Builder().build()
        val tabAdView = viewBinding.tabAdView
        // Hidden until onAdLoaded, so a row whose ad never loads shows no ad label.
        tabAdView.adLabel.hide()
        val adView = tabAdView.adView
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                tabAdView.adLabel.show()
            }
        }
        // Sets the process-wide MobileAds request configuration on every bind, not just for this
        // row.
        val testDeviceIds: List<String> = listOf("B51A8DA5853429C281C0F7364A5FBFCE")
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceIds)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        adRequest.isTestDevice(viewBinding.tabAdView.adView.context)

        // A non-premium user gets the play/pause listener turned off and the whole video card
        // routed to the subscription callback. A premium user gets normal controls, the card click
        // cleared, and only the subscribe button wired.
        if (!data.isPremiumUser) {
            viewBinding.tabVideoView.player.enablePlayPauseButtonListener(false)
            viewBinding.tabVideoView.root.setOnClickListener {
                subscriptionCallback?.invoke()
            }
            viewBinding.tabVideoView.root.isCheckable = true
        } else {
            viewBinding.tabVideoView.player.enablePlayPauseButtonListener(true)
            viewBinding.tabVideoView.root.setOnClickListener(null)
            viewBinding.tabVideoView.root.isCheckable = false

            viewBinding.tabVideoView.btSubscribeNow.setOnClickListener {
                subscriptionCallback?.invoke()
            }
        }

        // The "subscription required" label shows only for users who are not premium.
        viewBinding.tabVideoView.labelSubscriptionRequired.setVisibility(!data.isPremiumUser)
    }


    private fun listenVideoEvents(emitter: EventEmitter, position: Int) {
        // Registered once per emitter; the position is the one from the latest bind.
        boundPosition = position
        // Identity check: a different emitter, such as one from a new player view, gets fresh
        // listeners.
        if (emitter === listenedEmitter) return
        listenedEmitter = emitter
        emitter.on(EventType.PLAY) {
            onEventChange?.invoke(EventType.PLAY, boundPosition)
        }

        emitter.on(EventType.PAUSE) {
            onEventChange?.invoke(EventType.PAUSE, boundPosition)
        }

    }

    /**
     * Restores autoplay from the saved event, so a video the user paused stays paused.
     */
    fun startTabVideoIfUserNotPaused() {
        viewBinding.tabVideoView.player.newsVideoView.setAutoPlay(data.savedEvent == "play")
    }

    fun stopTabVideo() {
        viewBinding.tabVideoView.player.newsVideoView.stopPlayback()
    }
}
