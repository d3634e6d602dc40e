/*
 * Binds PodcastService while a lifecycle is between start and stop, and turns ExoPlayer callbacks
 * into PodcastServiceListener events that a delegate passes on to every registered listener.
 * Playback calls return early until connectService has set isBound. Once the binder arrives, the
 * connector registers itself on the player and then announces the connection. Play requests turn
 * ChannelInfo episodes into playlist indexes, keep the current position when the same episode is
 * asked for again, and pause when no episode resolves. Episode identity comes from the media
 * item's tag when one exists, otherwise from the channel's episode at the player's current index.
 */
package com.sylavel.handset.podcast.ui.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.EpisodeKey
import com.sylavel.handset.podcast.util.PlayerState
import com.sylavel.handset.podcast.util.PodcastUtil

class PodcastServiceConnector(
    private val context: Context?,
    serviceListener: PodcastServiceListener
) : LifecycleObserver, Player.Listener {

    private var podcastService: PodcastService? = null
    private var isBound = false
    private var podCastServiceIntent: Intent? = null
    /**
     * Last item index reported to listeners; null before the first report, and set to -1 after a
     * playlist reset so the next discontinuity is reported even if it lands on the old index.
     */
    private var lastPlayingWindowIndex: Int? = null

    val playerInstance: ExoPlayer?
        get() = podcastService?.getPlayerInstance()

    /**
     * Encapsulates all of the "podcast service listeners" registered with [PodcastServiceConnector] into
     * a single listener - implementing an Aggregate design pattern.
     */
    private val listenerDelegate = PodcastServiceListenerDelegate().apply {
        addListener(serviceListener)
    }

    /**
     * The binder is cast to PodcastServiceBinder, so any other binder throws here. Disconnection
     * only clears isBound and leaves podcastService and the player listener in place.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            podcastService = (iBinder as PodcastService.PodcastServiceBinder).service
            isBound = true
            podcastService?.getPlayerInstance()?.addListener(this@PodcastServiceConnector)
            listenerDelegate.onServiceConnected()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            isBound = false
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        // Only notify listeners when the playing item index actually changed
        if (lastPlayingWindowIndex != playerInstance?.currentMediaItemIndex) {
            // Example: a seek within item 2 leaves the index at 2 and reports nothing; moving to
            // item 3 reports 3 with the reason and stores 3.
            val currentWindowIndex = playerInstance?.currentMediaItemIndex
            listenerDelegate.onPlaylistPositionChanged(currentWindowIndex, reason)
            lastPlayingWindowIndex = currentWindowIndex
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Both values are mapped through the same rules as getCurrentPlayerState, so pushed and
        // polled states agree.
        val playerState = resolvePlayerState(playWhenReady, playbackState)
        listenerDelegate.onPlayingStateChanged(playerState)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Every playback error is reported as ERROR, whatever playWhenReady and the playback state
        // are.
        listenerDelegate.onPlayingStateChanged(PlayerState.ERROR)
    }

    /**
     * Simple master interface used to communicate events fired from the [PodcastService]
     */
    interface PodcastServiceListener {
        fun onPlayingStateChanged(playerState: PlayerState)
        fun onPlaylistPositionChanged(position: Int?, @Player.DiscontinuityReason reason: Int)
        fun onServiceConnected()
    }

    /**
     * Encapsulate all registered listeners into a single listener - a basic aggregate listener class
     */
    class PodcastServiceListenerDelegate : PodcastServiceListener {

        /**
         * Entries may be null, and the null-safe calls in each callback skip them.
         */
        private val listeners = mutableListOf<PodcastServiceListener?>()

        override fun onServiceConnected() {
            listeners.forEach { it?.onServiceConnected() }
        }

        override fun onPlaylistPositionChanged(
            position: Int?,
            @Player.DiscontinuityReason reason: Int
        ) {
            listeners.forEach { it?.onPlaylistPositionChanged(position, reason) }
        }

        override fun onPlayingStateChanged(playerState: PlayerState) {
            listeners.forEach { it?.onPlayingStateChanged(playerState) }
        }

        fun addListener(listener: PodcastServiceListener?) {
            // The contains check keeps each listener at most once, so one removeListener call
            // fully unregisters it.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }

        fun removeListener(listener: PodcastServiceListener?) {
            listeners.remove(listener)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connectService() {
        // A null context still builds the intent, but bindService is skipped.
        val intent = Intent(context, PodcastService::class.java)
        podCastServiceIntent = intent
        context?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        // isBound turns true as soon as the bind is requested, before onServiceConnected fills
        // podcastService; calls made in between find no service, and their null-safe calls do
        // nothing.
        isBound = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disconnectService() {
        // The player listener is removed before unbinding so that no later player callback reaches
        // this connector.
        podcastService?.getPlayerInstance()?.removeListener(this)
        context?.unbindService(connection)
        isBound = false
    }

    /**
     * Play an episode based on episode index within the list of passed ChannelInfo episodes.
     * NOTE: a null index is treated as a pause request.
     *
     * @param episodeIndex index of the episode being selected for play - or null which is a pause request
     */
    fun playEpisodeAtPosition(channelInfo: ChannelInfo?, episodeIndex: Int?) {
        if (!isBound) {
            return
        }

        val requestedEpisode = channelInfo?.findEpisodeByEpisodeIndex(episodeIndex)
        // Position is in milliseconds. Example: asking again for the episode that sits at 30 s
        // seeks to (index, 30000); a different episode starts at 0.
        val playbackPosition =
            if (!isCurrentEpisodeChanged(requestedEpisode?.mediaId)) playerInstance?.contentPosition ?: 0 else 0

        // The comparison is with true because the service may be null, which gives null and leaves
        // the index untouched.
        if (podcastService?.resetPlaylistIfRequired(channelInfo) == true) {
            lastPlayingWindowIndex = -1
        }

        episodeIndex?.let {
            podcastService?.getPlayerInstance()?.seekTo(it, playbackPosition)
            podcastService?.getPlayerInstance()?.playWhenReady = true
        } ?: run {
            podcastService?.getPlayerInstance()?.playWhenReady = false
            // Besides pausing, the null-index path clears the channel's currently playing episode.
            podcastService?.getCurrentChannelInfo()?.apply { updateCurrentlyPlayingEpisodeByIndex(null) }
        }
    }

    /**
     * Play all in channel; if the current episode of this channel is already playing then do nothing.
     * Otherwise resume the channel's current episode, or start the channel from its first episode.
     */
    fun playAllInChannel(channelInfo: ChannelInfo?) {
        var episodeId: String? = null

        // Make sure that the channel being played is the same as the one being requested, and
        // save the id of the currently playing episode.
        if (channelInfo?.isSameChannelId(currentChannelInfo?.showId) == true) {
            // Reads the episode at the player's current index in the service's channel, and only
            // when the requested channel has the same showId.
            val episode = currentChannelInfo?.findEpisodeByEpisodeIndex(
                podcastService?.getPlayerInstance()?.currentWindowIndex
            )
            episode?.apply {
                if (isPlaying) {
                    return // already playing this channel
                }
                episodeId = mediaId
            }
        }

        if (episodeId == null) {
            // Without a resumable episode from the same channel, playback starts at the episode at
            // index 0; a null channel leaves the id null.
            episodeId = channelInfo?.findEpisodeByEpisodeIndex(0)?.mediaId
        }

        // Called even in the case of null channel, which pauses playback
        playEpisode(channelInfo, episodeId)
    }

    /**
     * Same flow as playEpisodeAtPosition, but the target is found by media id; toInt converts the
     * index that findEpisodeIndexByEpisodeId returns.
     */
    fun playEpisode(channelInfo: ChannelInfo?, episodeId: String?) {
        if (!isBound) {
            return
        }

        // don't change playback position if playing the same episode
        val playbackPosition =
            if (!isCurrentEpisodeChanged(episodeId)) playerInstance?.contentPosition ?: 0 else 0

        if (podcastService?.resetPlaylistIfRequired(channelInfo) == true) {
            lastPlayingWindowIndex = -1
        }

        episodeId?.let {
            channelInfo?.findEpisodeIndexByEpisodeId(it)?.let { episodeIndex ->
                podcastService?.getPlayerInstance()?.seekTo(episodeIndex.toInt(), playbackPosition)
                podcastService?.getPlayerInstance()?.playWhenReady = true
                // Returning here skips the pause below, which only runs when the id is null or not
                // found in channelInfo.
                return
            }
        }

        podcastService?.getPlayerInstance()?.playWhenReady = false
    }

    /**
     * Pause playback of current episode
     */
    fun pause() {
        if (!isBound) {
            return
        }
        podcastService?.getPlayerInstance()?.playWhenReady = false
    }

    fun resetChannelInfo() {
        podcastService?.resetChannelInfoOnHide()
    }

    /**
     * Returns false only when both ids are known and equal; a null request or an unknown current
     * episode counts as a change, which makes playback start at 0.
     */
    private fun isCurrentEpisodeChanged(episodeId: String?): Boolean {
        if (episodeId != null) {
            val currentEpisodeId = getCurrentlyFocusedEpisodeId()
            if (currentEpisodeId != null) {
                return episodeId != currentEpisodeId
            }
        }
        return true
    }

    /**
     * Example mappings: true with STATE_READY gives PLAYING, true with STATE_BUFFERING gives
     * BUFFERING, true with IDLE, ENDED or null gives STOPPED, and false or null gives PAUSED.
     */
    fun resolvePlayerState(playWhenReady: Boolean?, playbackState: Int?): PlayerState {
        return when {
            (playWhenReady == true && playbackState != null && playbackState == Player.STATE_READY) -> {
                PlayerState.PLAYING
            }
            playWhenReady == true -> {
                when (playbackState) {
                    Player.STATE_BUFFERING -> PlayerState.BUFFERING
                    else -> PlayerState.STOPPED
                }
            }
            else -> {
                PlayerState.PAUSED
            }
        }
    }

    val currentChannelInfo: ChannelInfo? get() = podcastService?.getCurrentChannelInfo()

    private fun getCurrentPlayerState(): PlayerState {
        val playWhenReady = playerInstance?.getPlayWhenReady()
        val playbackState = playerInstance?.getPlaybackState()
        return resolvePlayerState(playWhenReady, playbackState)
    }

    /**
     * The focused episode id is returned only while the player is PLAYING or BUFFERING; when
     * paused or stopped it is null.
     */
    val currentlyPlayingEpisodeId: String? get() {
        val playingEpisodeId = getCurrentlyFocusedEpisodeId()
        return playingEpisodeId?.takeIf {
            getCurrentPlayerState().run {
                this == PlayerState.BUFFERING || this == PlayerState.PLAYING
            }
        }
    }

    fun getCurrentlyFocusedEpisodeId(): String? {
        // Check for a tag first
        podcastService?.getPlayerInstance()?.currentMediaItem?.localConfiguration?.tag?.let {
            val currentEpisodeKey = EpisodeKey.fromString(it as String)
            return currentEpisodeKey?.episodeId
        }

        // Otherwise use the channel's episode at the current index, unless it is the downloads channel
        if (!PodcastUtil.isDownloadsChannel(podcastService?.getCurrentChannelInfo())) {
            val episodeIndex = podcastService?.getPlayerInstance()?.currentMediaItemIndex
            val episodeInfo = podcastService?.getCurrentChannelInfo()?.findEpisodeByEpisodeIndex(episodeIndex)
            return episodeInfo?.mediaId
        }

        // Can't determine correct episode
        return null
    }

    val currentlyFocusedEpisodeKey: EpisodeKey? get() {
        // Unlike getCurrentlyFocusedEpisodeId, this has no index fallback: an item without a tag
        // gives null.
        val tag = podcastService?.getPlayerInstance()?.currentMediaItem?.localConfiguration?.tag
        return tag?.let { EpisodeKey.fromString(it as String) }
    }

    fun addServiceListener(listener: PodcastServiceListener?) {
        // Null listeners are ignored here, but removeServiceListener still forwards null to the
        // delegate.
        listener?.let {
            listenerDelegate.addListener(listener)
        }
    }

    fun removeServiceListener(listener: PodcastServiceListener?) {
        listenerDelegate.removeListener(listener)
    }
}
