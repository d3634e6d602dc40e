/*
 * A bound Android service that owns an ExoPlayer and plays one channel's playlist as a single
 * concatenated source read through a disk cache. Clients bind through PodcastServiceBinder and
 * pass a ChannelInfo to resetPlaylistIfRequired or initPodcastService, which store it, prepare the
 * player and rebuild the media session. A player listener reacts to play and pause: on first play
 * it promotes the service to the foreground and shows the notification, it records analytics
 * events, and it re-prepares after an HTTP load error. releasePlayer tears down the notification,
 * session and player and stops the service, from onDestroy or onTaskRemoved.
 */
package com.sylavel.handset.podcast.ui.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.ui.adapter.EpisodesMediaDescriptorAdapter
import com.sylavel.handset.podcast.util.DownloadUtil
import com.sylavel.handset.podcast.util.PodcastUtil

/**
 * Playback objects are nullable fields filled in by onCreate, initPodcastService and
 * showMediaNotification, so most access goes through safe calls.
 */
@SuppressLint("LogNotTimber")
class PodcastService : Service() {

    /**
     * Channel whose playList is being played; initMediaSession and showMediaNotification build
     * nothing while it is null, and resetChannelInfoOnHide clears it.
     */
    private var mChannelInfo: ChannelInfo? = null

    // private keys
    private val TAG = PodcastService::class.java.simpleName
    /**
     * Created in onCreate and set back to null by releasePlayer.
     */
    private var mPlayer: ExoPlayer? = null
    /**
     * Set by handlePlayerError after an HTTP data source failure; the next time playWhenReady
     * turns true the listener calls prepare() and clears it.
     */
    var mRequiresRetry: Boolean = false
    private var mMediaSession: MediaSessionCompat? = null
    private var mPlayerNotificationManager: PlayerNotificationManager? = null
    private var mMediaSessionConnector: MediaSessionConnector? = null
    /**
     * True from the moment the notification is posted and the service runs in the foreground until
     * the notification is cancelled; it decides whether the listener starts the foreground service
     * and whether initPodcastService rebuilds the notification.
     */
    var isNotificationShown = false
    /**
     * Built on the first episode source and then shared by every episode, so all of them read
     * through the same cache.
     */
    private val cacheDataSourceFactory: CacheDataSource.Factory by lazy {
        buildCacheDataSourceFactory()
    }
    private val mPodcastServiceBinder = PodcastServiceBinder()

    override fun onBind(intent: Intent): IBinder {
        return mPodcastServiceBinder
    }

    /**
     * Build a [MediaSource] that represents your content:
     * a ConcatenatingMediaSource of all playlist entries that have a media uri.
     */
    private fun buildMediaSource(): MediaSource {
        // Only entries with a media uri produce a source; a three-entry playlist whose middle
        // entry lacks a uri becomes a two-item concatenation.
        val dataSourceList = ArrayList<MediaSource>()
        getCurrentChannelInfo()?.playList?.forEach { mediaDescription ->
            createExtractorMediaSource(mediaDescription)?.let {
                dataSourceList.add(it)
            }
        }
        // With a null channel or no usable uris this is an empty concatenation with no windows.
        return ConcatenatingMediaSource(*dataSourceList.toTypedArray())
    }

    override fun onCreate() {
        Log.d(TAG, "Started Podcast Service")
        super.onCreate()
        // One player per service instance; it is only replaced when the service is created again.
        initPlayer()
    }

    override fun onDestroy() {
        Log.d(TAG, "Podcast service onDestroy called, releasing the player")
        releasePlayer()
        super.onDestroy()
    }

    /** Called when the user swipes the app away from the recents list. */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // releasePlayer ends with stopSelf, so onDestroy runs releasePlayer a second time, by then
        // with mPlayer already null.
        releasePlayer()
    }

    /**
     * Initiate the exoplayer defaults for seek increments, repeat mode, play ready state and error handling
     */
    private fun initPlayer() {
        mPlayer = ExoPlayer.Builder(this).setSeekForwardIncrementMs(resources.getInteger(R.integer.skip_increment).toLong())
            .setSeekBackIncrementMs(resources.getInteger(R.integer.skip_increment).toLong()).build()
        mPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        mPlayer?.addListener(object : Player.Listener {
            // Every callback takes one of two branches: playWhenReady true is the playing path,
            // false is the pause path.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady) {
                    // After an HTTP error the player sits in an error state; prepare() reloads the
                    // current media when the user presses play again.
                    if (mRequiresRetry) {
                        mPlayer?.prepare()
                        mRequiresRetry = false
                    }
                    // Reattached on each play because onNotificationCancelled and releasePlayer
                    // detach the player from the notification manager.
                    mPlayerNotificationManager?.setPlayer(mPlayer)
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            // Do nothing
                        }
                        Player.STATE_READY -> {
                            // Do nothing
                        }
                        Player.STATE_ENDED -> {
                            // Falls back to index 0 when the player is gone.
                            PodcastUtil.recordAnalyticsEvent(
                                "audio.end", getCurrentChannelInfo(),
                                mPlayer?.currentWindowIndex ?: 0
                            )
                        }
                        Player.STATE_IDLE -> {
                            // Do nothing
                        }
                    }
                    // Logged on every READY while playing, so resuming after a pause or finishing
                    // a rebuffer records another audio.start.
                    if (playbackState == Player.STATE_READY) {
                        PodcastUtil.recordAnalyticsEvent(
                            "audio.start", getCurrentChannelInfo(),
                            mPlayer?.currentWindowIndex ?: 0
                        )
                    }
                    // The first play starts the service as a foreground service;
                    // onNotificationPosted then calls startForeground and sets
                    // isNotificationShown, so this block does not run again until the notification
                    // is cancelled.
                    if (!isNotificationShown) {
                        Util.startForegroundService(this@PodcastService, Intent(this@PodcastService, PodcastService::class.java))
                        showMediaNotification()
                    }
                } else {
                    // false keeps the notification visible while the service leaves the
                    // foreground, so it can be stopped while paused.
                    stopForeground(false)
                    PodcastUtil.recordAnalyticsEvent("audio.pause", getCurrentChannelInfo(), mPlayer?.currentMediaItemIndex ?: 0)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Log.e(TAG, "Unable to Play due to Exo Player exception", error)
                PodcastUtil.recordAnalyticsEvent("audio.error", getCurrentChannelInfo(), mPlayer?.currentMediaItemIndex ?: 0)
                handlePlayerError(error)
            }
        })
    }

    private fun handlePlayerError(cause: PlaybackException?) {
        // Only HTTP data source failures are flagged; pausing here also sends the listener through
        // its pause branch, recording audio.pause.
        if (cause?.cause is HttpDataSource.HttpDataSourceException) {
            mPlayer?.playWhenReady = false
            mRequiresRetry = true
        }
    }

    inner class PodcastServiceBinder : Binder() {
        val service: PodcastService get() = this@PodcastService
    }

    /**
     * Initiate the Media Session and attach the Queue navigator to show up the currently playing item's info
     */
    private fun initMediaSession() {
        // A session is built only for a channel that has an episode list.
        if (mChannelInfo == null) return
        if (mChannelInfo?.episodes == null) return
        // The old connector is detached and the old session released before a new one is made, so
        // one session at a time is bound to the player.
        mMediaSessionConnector?.setPlayer(null)
        mMediaSession?.release()
        mMediaSession = MediaSessionCompat(this, "sylavel_podcast_media_session_tag").apply {
            isActive = true
        }
        mMediaSession?.setCallback(object : MediaSessionCompat.Callback() {})
        mMediaSession?.let {
            mMediaSessionConnector = MediaSessionConnector(it)
            if (mChannelInfo == null) return
            val queueNavigator: TimelineQueueNavigator = object : TimelineQueueNavigator(it) {
                override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                    // Queue entries are looked up by position, window index n giving playList[n].
                    return mChannelInfo!!.playList[windowIndex]
                }
            }
            mMediaSessionConnector?.setQueueNavigator(queueNavigator)
            // From here the connector keeps session state and transport controls in step with the
            // player.
            mMediaSessionConnector?.setPlayer(mPlayer)
        }
    }

    /**
     * Set up the player notification and customize it
     */
    fun showMediaNotification() {
        // Ties the foreground state of the service to the lifetime of the notification.
        val notificationListener = object : PlayerNotificationManager.NotificationListener {
            override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android Q on, the service is started with the media playback foreground
                    // type.
                    startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    startForeground(notificationId, notification);
                }
                isNotificationShown = true
            }

            override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                // Dismissing the notification pauses playback and detaches the player, so the next
                // play attaches it again and shows a new notification.
                mPlayer?.playWhenReady = false
                mPlayerNotificationManager?.setPlayer(null)
                isNotificationShown = false
            }
        }
        if (mChannelInfo != null) {
            // Notification id 1 on the channel id given here; the adapter takes the current
            // channel, so a new channel requires building a new manager.
            mPlayerNotificationManager = PlayerNotificationManager.Builder(this, 1, "sylavel_podcast_channel")
                .setChannelNameResourceId(
                R.string.playback_channel_name
            ).setMediaDescriptionAdapter(EpisodesMediaDescriptorAdapter(this, mChannelInfo!!)).setNotificationListener(notificationListener).build()
            mPlayerNotificationManager?.let {
                // Only play/pause is offered; next, previous and stop are hidden, and elapsed time
                // is shown as a chronometer.
                it.setUseNextAction(false)
                it.setUsePreviousAction(false)
                it.setUseStopAction(false)
                it.setUseChronometer(true)
                it.setPlayer(mPlayer)
                // With a session token the notification is linked to the media session.
                mMediaSession?.let { session ->
                    session.sessionToken?.let { token ->
                        it.setMediaSessionToken(token)
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                }
                it.setSmallIcon(R.drawable.ic_play)
            }
        }
    }

    /**
     * Set app specific actions which should be triggered when we dispose the player
     */
    private fun releasePlayer() {
        // The notification is detached and the session deactivated before the player is paused and
        // released; stopForeground(true) then removes the notification and stopSelf ends the
        // service.
        mPlayerNotificationManager?.setPlayer(null)
        mMediaSession?.isActive = false
        mPlayer?.playWhenReady = false
        mMediaSession?.release()
        mMediaSessionConnector?.setPlayer(null)
        mPlayer?.release()
        mPlayer = null
        stopForeground(true)
        stopSelf()
    }

    /**
     * Resets the playlist when no channel is set yet or the given channel differs from the current one.
     *
     * @param channelInfo The model which holds info about episode to be played next
     * @return boolean whether the playlist was updated or not
     */
    fun resetPlaylistIfRequired(channelInfo: ChannelInfo?): Boolean {
        if (channelInfo != null) {
            // A null channel returns false. With episodes null, size is null and differs from 0,
            // so the channel is accepted; an empty list is refused. Example: no current channel
            // plus a new one with five episodes leads to a pause, session deactivation and
            // initPodcastService, which returns true.
            if ((mChannelInfo == null || mChannelInfo!!.hasChannelChanged(channelInfo)) && channelInfo.episodes?.size != 0) {
                getPlayerInstance()?.playWhenReady = false
                // Deactivating the session makes the isActive test in initPodcastService fail, so
                // it does not return early.
                mMediaSession?.isActive = false
                initPodcastService(channelInfo)
                return true
            }
        }
        return false
    }

    /**
     * This function adds the episodes to the player playlist and sets up the media session and notification
     *
     * @param channelInfo The model which holds info about episode to be played next
     */
    fun initPodcastService(channelInfo: ChannelInfo?) {
        // Skipped while the session is active and the show id and episode count match: the same
        // show with 10 episodes returns here, while 11 episodes rebuilds everything.
        if ((mMediaSession?.isActive == true) && (channelInfo?.showId == mChannelInfo?.showId && channelInfo?.episodes?.size == mChannelInfo?.episodes?.size)) {
            return
        }
        // An empty episode list is ignored; a null channelInfo passes both checks, clears
        // mChannelInfo and prepares an empty source while initMediaSession returns early.
        if (channelInfo != null && channelInfo.episodes?.size == 0) {
            return
        }
        mChannelInfo = channelInfo
        // Prepares with resetPosition and resetState both true, starting from the first item of
        // the new playlist.
        mPlayer?.prepare(buildMediaSource(), true, true)
        initMediaSession()
        // The second parameter defines, if the player will automatically handle audio focus. If the 2nd parameter is set to true,
        // ExoPlayer's DefaultAudioFocusManger will take care of audio focus. If false, you could use PlayerNotificationManager's setAudioFocusGained()
        // in combination with setAudioBecomingNoisyReceiver() as keyEventListeners to regain/lose focus on your own.
        val audioAttributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_SPEECH).build()
        mPlayer?.setAudioAttributes(audioAttributes, true)
        mMediaSession?.let {
            it.sessionToken?.let { token ->
                mPlayerNotificationManager?.setMediaSessionToken(token)
            }
        }

        // An existing notification still holds the previous channel in its adapter, so the service
        // leaves the foreground and builds a new notification for the new channel.
        if (isNotificationShown) {
            stopForeground(true)
            mPlayerNotificationManager?.setPlayer(null)

            mMediaSession?.let {
                it.sessionToken?.let { token ->
                    mPlayerNotificationManager?.setMediaSessionToken(token)
                }
            }
            Util.startForegroundService(this, Intent(this, PodcastService::class.java))
            showMediaNotification()
        }

    }


    /**
     * Returns null when the description has no media uri; the mediaId is kept as the item's tag.
     */
    private fun createExtractorMediaSource(mediaDescription: MediaDescriptionCompat): MediaSource? {
        var progressiveMediaSource: MediaSource? = null
        mediaDescription.mediaUri?.let {
            val mediaItem = MediaItem.fromUri(it).buildUpon().setTag(mediaDescription.mediaId).build()
            progressiveMediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
        }
        return progressiveMediaSource

    }

    /**
     * Returns a [CacheDataSource.Factory].
     */
    private fun buildCacheDataSourceFactory(): CacheDataSource.Factory {
        // Upstream network reads identify themselves with a user agent built from the app name.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this, Util.getUserAgent(
                this, getString(R.string.app_name)
            )
        )
        val cacheDataSourceFactory = CacheDataSource.Factory()
        cacheDataSourceFactory.setCache(DownloadUtil.getCache(this))
        cacheDataSourceFactory.setUpstreamDataSourceFactory(dataSourceFactory)
        // On a cache read error the read bypasses the cache instead of failing.
        cacheDataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return cacheDataSourceFactory
    }

    fun getCurrentChannelInfo(): ChannelInfo? {
        return mChannelInfo
    }

    fun getPlayerInstance(): ExoPlayer? {
        return mPlayer
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    /**
     * Clears only the channel; the player keeps its prepared playlist, and the next
     * resetPlaylistIfRequired with a non-empty channel reloads it.
     */
    fun resetChannelInfoOnHide() {
        mChannelInfo = null
    }

    companion object
}
