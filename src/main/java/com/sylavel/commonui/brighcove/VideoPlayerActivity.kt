/*
 * Plays one media item in a Brightcove ExoPlayer view, taking its inputs from intent extras that
 * getIntent builds. onCreate hands the video view to the base activity before calling super. It
 * then registers player event listeners that show or hide the action bar, post analytics events,
 * or finish with result code 606, 607 or 608 carrying the media item. Network changes pause
 * playback and show one reused dialog, then resume or reload the video when the network returns.
 * An EventBus subscription, registered in onCreate and removed in onDestroy, closes this screen
 * while it is in picture-in-picture.
 */
package com.sylavel.commonui.brighcove

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.display.VideoDisplayComponent
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sylavel.commonapi.service.common.NetworkState
import com.sylavel.commonapi.service.common.NetworkStateUtil
import com.sylavel.commonui.R
import com.sylavel.commonui.databinding.ActivityVideoPlayerBinding
import com.sylavel.commonui.databinding.CastingMiniPlayerItemBinding
import com.sylavel.commonui.models.LogGoogleCastAnalyticsEvent
import com.sylavel.commonui.models.LogPIPAnalyticsEvent
import com.sylavel.commonui.utils.hideSystemBars
import zallavan.analytics.Zallavan
import zallavan.analytics.ZallavanExoPlayerWrapper
import zallavan.analytics.ZallavanMediaSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VideoPlayerActivity : PictureInPictureActivity() {
    private lateinit var viewBinding: ActivityVideoPlayerBinding
    private var isPremiumUser = false
    /**
     * Set by "completed" and cleared by "play", so a finished video is not reloaded when the
     * network comes back.
     */
    private var didVideoPlayCompleted = false
    /**
     * When true, a "geoRestrictedPass" event finishes the activity with result 608 instead of
     * letting playback continue.
     */
    private var isLaunchPurposeGeoBlockCheck = false
    /**
     * Created on the first onResume only, so focus is requested once per instance and abandoned in
     * onDestroy.
     */
    private var audioFocusManager: AudioFocusManager? = null

    private lateinit var mediaItem: MediaItem
    /**
     * Built once by showNetworkInterruptionDialog and reused, and dismissed when the network
     * returns and in onDestroy.
     */
    private var networkInterruptedAlertDialog: AlertDialog? = null
    /**
     * True only when going offline paused a video that was playing, so the next Available state
     * calls start() instead of setting the video id again.
     */
    private var videoPlayInterruptedDueToNetworkUnavailability = false

    /**
     * Zallavan session for the video player.
     * This session is used to track video playback events.
     */
    private val zallavanSession: ZallavanMediaSession? = Zallavan.openMediaSession()

    override fun onCreate(savedInstanceState: Bundle?) {

        viewBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        isPremiumUser = intent.getBooleanExtra("IS_PREMIUM_USER", false)

        // A missing or wrongly typed MEDIA_ITEM extra throws, so the activity cannot start without
        // something to play.
        mediaItem = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("MEDIA_ITEM", MediaItem::class.java)
                ?: throw IllegalStateException("Can't play video without media item.")
        } else {
            @Suppress("DEPRECATION") // typed getSerializableExtra is only available from Android 13 (Tiramisu)
            (intent.getSerializableExtra("MEDIA_ITEM") as? MediaItem)
                ?: throw IllegalStateException("Can't play video without media item.")
        }

        isLaunchPurposeGeoBlockCheck =
            intent.getBooleanExtra("IS_LAUNCH_PURPOSE_GEO_BLOCK_CHECK", false)

        setContentView(viewBinding.root)
        viewBinding.newsVideoView.setPremiumUser(isPremiumUser)
        viewBinding.newsVideoView.setPremiumPremiumVideo(mediaItem.isPremium)

        // The base activity expects the video view to be set before its onCreate runs
        baseVideoView = (viewBinding.newsVideoView.videoView)
        super.onCreate(savedInstanceState)

        val castingMiniPlayerItemBinding = CastingMiniPlayerItemBinding.inflate(layoutInflater)

        viewBinding.castMiniPlayerContainer.addView(castingMiniPlayerItemBinding.root)

        (intent.getSerializableExtra("ENVIRONMENT") as? VideoEnvironment)?.let {
            // ENVIRONMENT is optional, and when it is absent setEnvironment is not called.
            viewBinding.newsVideoView.setEnvironment(it)
        }

        viewBinding.newsVideoView.adUrl = mediaItem.adUrl
        mediaItem.id?.let { viewBinding.newsVideoView.setVideoId(it) }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = mediaItem.title


        // Both calls use baseVideoView's event emitter, so they must run after baseVideoView is
        // assigned above.
        listenEvents()
        attachExoPlayerToZallavan()

        // LiveData sends the current state once the activity is started, so a launch while offline
        // shows the dialog right away.
        NetworkStateUtil.networkState.observe(this, this::onNetworkStateChanged)
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(DismissActivePiPSessionsEvent)
    }

    /**
     * Example: a video is playing when the state goes Unavailable, so it is paused and the flag is
     * set. On Available, start() is called and the flag is cleared. If nothing was playing when
     * the state went Unavailable, Available sets the video id again unless the video had
     * completed.
     */
    private fun onNetworkStateChanged(networkState: NetworkState) {
        val brightCoveExoPlayerVideoView = viewBinding.newsVideoView.videoView

        if (networkState == NetworkState.Available) {
            if (videoPlayInterruptedDueToNetworkUnavailability) {
                brightCoveExoPlayerVideoView.start()
            } else {
                if (!didVideoPlayCompleted) {
                    mediaItem.id?.let { viewBinding.newsVideoView.setVideoId(it) }
                }
            }
            networkInterruptedAlertDialog?.dismiss()
            videoPlayInterruptedDueToNetworkUnavailability = false
        } else if (networkState == NetworkState.Unavailable) {
            // Only a playing video is marked, so a video the user paused is not started on its own
            // later.
            if (brightCoveExoPlayerVideoView.isPlaying) {
                brightCoveExoPlayerVideoView.pause()
                videoPlayInterruptedDueToNetworkUnavailability = true
            }
            showNetworkInterruptionDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        window.hideSystemBars()
        if (audioFocusManager == null) {
            // The cast throws if baseVideoView is not a BrightcoveExoPlayerVideoView.
            audioFocusManager = AudioFocusManager(this, baseVideoView as BrightcoveExoPlayerVideoView)
            audioFocusManager?.requestAudioFocus()
        }
    }

    /**
     * Attach the ExoPlayer instance to the Zallavan session.
     * This is necessary for tracking video playback events.
     */
    private fun attachExoPlayerToZallavan() {
        // The ExoPlayer is only reachable after a video is set, so attaching happens inside the
        // didSetVideo callback and runs again for each video set. The try covers only registering
        // the listener, not errors thrown later inside the callback.
        try {
            baseVideoView.eventEmitter?.on("didSetVideo") { event ->
                val videoDisplayComponent: VideoDisplayComponent? = baseVideoView.videoDisplay
                // Other display components have no ExoPlayer, so nothing is attached for them.
                if (videoDisplayComponent is ExoPlayerVideoDisplayComponent) {
                    val exoPlayer = videoDisplayComponent.exoPlayer
                    // Create a ZallavanExoPlayerWrapper and attach it to the ZallavanMediaSession
                    zallavanSession?.attachPlayer(ZallavanExoPlayerWrapper(exoPlayer))
                }
            }
        } catch (e: Exception) {
            Log.e("Error", "Failed to get ExoPlayer instance", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        zallavanSession?.close()
        // Balances the register in onCreate.
        EventBus.getDefault().unregister(this)
        audioFocusManager?.abandonAudioFocus()
        networkInterruptedAlertDialog?.dismiss()
    }

    private fun listenEvents() {
        // The toolbar follows the player controls, so it appears and disappears with them.
        baseVideoView.eventEmitter.on("didShowMediaControls") {
               supportActionBar?.show()
        }

        baseVideoView.eventEmitter.on("didHideMediaControls") {
            supportActionBar?.hide()
        }
        baseVideoView.eventEmitter.on("eventPremiumVideoRestriction") {
            // Result 607 returns the media item to the caller together with the premium
            // restriction.
            setResult(607, Intent().apply {
                putExtra("MEDIA_ITEM", mediaItem)
            })
            finish()
        }
        baseVideoView.eventEmitter.on("play"){
            didVideoPlayCompleted = false
        }

        baseVideoView.eventEmitter.on("completed"){
            didVideoPlayCompleted = true
        }

        baseVideoView.eventEmitter.on("geoRestricted"){
            // Result 606 returns the media item to the caller for a geo restriction.
            setResult(606, Intent().apply {
                putExtra("MEDIA_ITEM", mediaItem)
            })
            finish()
        }

        baseVideoView.eventEmitter.on("geoRestrictedPass"){
            // Outside a geo-block check launch, a pass is ignored and playback continues.
            if (isLaunchPurposeGeoBlockCheck){
                setResult(608, Intent().apply {
                    putExtra("MEDIA_ITEM", mediaItem)
                })
                finish()
            }
        }

        baseVideoView.eventEmitter.on("setMediaInfo") {
            EventBus.getDefault().post(LogGoogleCastAnalyticsEvent(mediaItem.analyticsData))
        }

        baseVideoView.eventEmitter.on("didEnterPictureInPictureMode") {
            EventBus.getDefault().post(LogPIPAnalyticsEvent(mediaItem.analyticsData))
        }

    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // It stays hidden until the next "didShowMediaControls" event shows it again.
        if (isInPictureInPictureMode) supportActionBar?.hide()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Adds the Cast route button to the menu, and returning true makes the menu display.
        GoogleCastComponent.setUpMediaRouteButton(this, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the player without setting a result.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showNetworkInterruptionDialog() {

        // Created only on the first loss of network, and later losses show the same dialog. It
        // cannot be cancelled with back or an outside touch. The Ok button has no listener, so it
        // only dismisses the dialog.
        if (networkInterruptedAlertDialog == null) {
            networkInterruptedAlertDialog =
                AlertDialog.Builder(this).setTitle(R.string.no_internet_connection)
                    .setMessage(R.string.no_internet_connection_message)
                    .setPositiveButton("Ok", null)
                    .setCancelable(false).create()
        }
        networkInterruptedAlertDialog?.show()
    }

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads, or the values are lost or the
         * launch throws.
         */
        fun getIntent(
            context: Context,
            environment: VideoEnvironment,
            isPremiumVideo: Boolean = false,
            isPremiumUser: Boolean = false,
            mediaItem: MediaItem,
            isLaunchPurposeGeoBlockCheck: Boolean = false,
        ): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("ENVIRONMENT", environment)
                putExtra("IS_PREMIUM_VIDEO", isPremiumVideo)
                putExtra("IS_PREMIUM_USER", isPremiumUser)
                putExtra(
                    "MEDIA_ITEM",
                    mediaItem,
                )
                putExtra("IS_LAUNCH_PURPOSE_GEO_BLOCK_CHECK", isLaunchPurposeGeoBlockCheck)
            }
        }
    }

    /**
     * Because onCreate posts this event after registering, each new player also receives its own
     * post. It finishes only if it is in picture-in-picture, so a player already in
     * picture-in-picture closes while the new one stays.
     */
    @Subscribe
    fun onPiPDismissEvent(dismissPiPEvent: DismissActivePiPSessionsEvent) {
        if (inActivePip) {
            finish()
        }
    }
}
