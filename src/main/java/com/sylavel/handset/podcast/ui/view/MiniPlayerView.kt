/*
 * Shows a compact player bar inside a bottom sheet that mirrors the podcast service's player and
 * current episode. After init hands it a service connector and the sheet's behavior, service
 * callbacks (connection, playlist moves, play or pause) call refresh, which binds the player,
 * loads artwork and titles for the episode at the player's current window index, and expands the
 * sheet. While playing, or while the sheet is collapsed or expanded, a self-rescheduling coroutine
 * updates the time text and progress bar about once a second. Hiding sets the sheet to hidden and
 * resets the connector's channel info, and detaching stops the updates and drops the binding.
 */
package com.sylavel.handset.podcast.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.databinding.ViewPlayerMiniBinding
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.fragment.PlayerFragment
import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector
import com.sylavel.handset.podcast.util.PlayerState
import com.sylavel.handset.podcast.util.PodcastInfoProvider
import com.sylavel.handset.podcast.util.PodcastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Listens to the podcast service for playback changes and hands its connector to the full player
 * through retrievePodcastServiceConnector.
 */
class MiniPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), PodcastServiceConnector.PodcastServiceListener,
    PodcastInfoProvider {

    private val TAG = "javaClass"

    private var podcastServiceConnector: PodcastServiceConnector? = null

    private var progressRefreshJob: Job? = null
    private var bottomSheetBehavior: BottomSheetBehavior<out View>? = null

    private var closeButton: AppCompatImageView? = null
    private var playerTimeText: TextView? = null
    private var progressBar: LinearProgressIndicator? = null

    /**
     * Inflated and attached to this view at construction; set to null in onDetachedFromWindow,
     * after which any use of binding throws IllegalStateException from checkNotNull.
     */
    private var _binding: ViewPlayerMiniBinding? = ViewPlayerMiniBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val binding get() = checkNotNull(_binding)

    override fun onServiceConnected() {
        refresh()
    }

    override fun onPlaylistPositionChanged(position: Int?, reason: Int) {
        refresh()
        // A repeat transition starts the same item over, so an end event and a new start event are
        // recorded back to back.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            PodcastUtil.recordAnalyticsEvent("audio.end", podcastServiceConnector?.currentChannelInfo)
            PodcastUtil.recordAnalyticsEvent("audio.start", podcastServiceConnector?.currentChannelInfo)
        }
    }

    override fun onPlayingStateChanged(playerState: PlayerState) {
        // The close button is hidden for every state and shown again only for PAUSED; other states
        // leave it hidden until the next progress tick sets it from isPlaying.
        closeButton?.visibility = View.GONE
        when (playerState) {
            PlayerState.PLAYING -> {
                PodcastUtil.recordAnalyticsEvent("audio.start", podcastServiceConnector?.currentChannelInfo)
                startProgressRefresh()
            }
            PlayerState.PAUSED -> {
                stopProgressRefresh()
                closeButton?.visibility = View.VISIBLE
            }
            else -> {
            }
        }
        refresh()
    }

    private fun setupProgressUpdate() {
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Not in usage
            }

            // Collapsed and expanded restart the ticker whatever the play state; any other sheet
            // state, such as hidden, dragging or settling, stops it.
            override fun onStateChanged(bottomSheet: View, state: Int) {
                when (state) {
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_EXPANDED -> {
                        startProgressRefresh()
                    }
                    else -> {
                        stopProgressRefresh()
                    }
                }
            }

        })
    }

    fun init(
        podcastServiceConnector: PodcastServiceConnector?,
        bottomSheetBehavior: BottomSheetBehavior<out View>?
    ) {
        this.podcastServiceConnector = podcastServiceConnector
        this.bottomSheetBehavior = bottomSheetBehavior
        setupProgressUpdate()

        binding.viewPlayerMini.apply {
            useController = true
            controllerAutoShow = true
            controllerHideOnTouch = false
            // A negative timeout, together with showController and hide-on-touch turned off, keeps
            // the controller on screen permanently.
            controllerShowTimeoutMs = -1
            setUseArtwork(false)
            showController()
            setOnClickListener {
                showFullPlayer()
            }
        }

        // These lookups search this view's inflated tree, so the ids must exist in the mini player
        // layout.
        closeButton = findViewById(R.id.close_button)
        progressBar = findViewById(R.id.mini_player_progress_bar)
        playerTimeText = findViewById(R.id.player_time)
        closeButton?.setOnClickListener {
            hide()
        }

        // Hide runs first, so the sheet stays hidden unless refresh finds both a player and an
        // episode at its current index.
        hide()
        refresh()
    }

    private fun showFullPlayer() {
        // Assumes the view's context is an AppCompatActivity; any other context throws
        // ClassCastException here.
        val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
        val playerFragment = PlayerFragment(this)
        playerFragment.show(supportFragmentManager, playerFragment.tag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopProgressRefresh()
        _binding = null
    }

    /**
     * Only one tick is pending at a time: each call cancels the previous job before creating a new
     * one. The running tick calls this again as its last step, so cancelling its own job leaves
     * nothing in that body to skip.
     */
    private fun startProgressRefresh() {
        progressRefreshJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        progressRefreshJob = Job()
        // Runs on the main dispatcher because the tick touches views; a fresh Job per tick lets
        // stopProgressRefresh cancel the pending delay.
        CoroutineScope(progressRefreshJob!! + Dispatchers.Main).launch {
            delay(1000L)
            calculateVideoProgress()
            startProgressRefresh()
        }
    }

    private fun stopProgressRefresh() {
        progressRefreshJob?.cancel()
    }

    private fun calculateVideoProgress() {
        val player = podcastServiceConnector?.playerInstance ?: return

        val currentPosition = player.currentPosition
        val totalDuration = player.duration

        // A duration that is zero or negative (unknown) clears the time text and leaves the
        // progress bar and close button unchanged.
        if (totalDuration > 0) {
            val playedTime = PodcastUtil.convertMillsToReadableTime(currentPosition)
            val timeText = context.getString(
                R.string.mini_player_time, playedTime, PodcastUtil.convertMillsToReadableTime(totalDuration)
            )

            val spannableTimeText = SpannableStringBuilder(timeText)
            // Bolds the first playedTime.length characters, so the span marks the played time only
            // if the format string places it first.
            spannableTimeText.setSpan(
                StyleSpan(Typeface.BOLD), 0, playedTime.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            playerTimeText?.text = spannableTimeText
            // For example, 90,000 ms played of 1,800,000 ms gives 0.05 × 100 = 5 percent.
            val percentage: Int = (currentPosition.toFloat() / totalDuration.toFloat() * 100).toInt()
            progressBar?.progress = percentage

            if (player.isPlaying) {
                closeButton?.visibility = View.GONE
            } else {
                closeButton?.visibility = View.VISIBLE
            }
        } else {
            playerTimeText?.text = ""
        }
    }

    fun refresh() {
        // Without a player nothing is updated and the sheet state is left alone.
        val player = podcastServiceConnector?.playerInstance ?: return
        binding.viewPlayerMini.player = player

        // If the index has no matching episode, or there is no channel info, the method returns
        // before show, so the sheet is not expanded.
        val episode = retrieveEpisode() ?: return
        val imageUrl = episode.imageUrl
        val artworkImageView = rootView?.findViewById<ImageView>(R.id.view_player_mini_artwork)
        // Loads the artwork for the episode's image URL into the artwork view.
        context?.let {
            PodcastUtil.retrieveBitmap(context, imageUrl, artworkImageView)
        }

        rootView?.findViewById<TextView>(R.id.view_player_mini_channel_name)?.text =
            retrieveChannelTitle(episode)
        rootView?.findViewById<TextView>(R.id.view_player_mini_title)?.apply {
            // A null title becomes an empty string; HTML in the title is rendered as styled text,
            // and isSelected lets a marquee-configured TextView scroll.
            text = HtmlCompat.fromHtml(episode.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            isSelected = true
        }

        show()
    }

    private fun retrieveEpisode(): PodcastEpisodeInfo? {
        // The player's window index doubles as the position in the channel's episode list, so both
        // must stay in the same order.
        val currentIndex = podcastServiceConnector?.playerInstance?.currentWindowIndex ?: return null
        return podcastServiceConnector?.currentChannelInfo?.episodes?.getOrNull(currentIndex)
    }

    private fun retrieveChannelTitle(episode: PodcastEpisodeInfo): String? {
        val channelInfo = podcastServiceConnector?.currentChannelInfo ?: return null
        // For a channel that isDownloadsChannel accepts, the name shown comes from the episode
        // itself; otherwise the channel's own title is used.
        return if (PodcastUtil.isDownloadsChannel(podcastServiceConnector?.currentChannelInfo)) {
            episode.channelTitle
        } else {
            channelInfo.title
        }
    }

    private fun hide() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // Besides hiding the sheet, this resets the connector's channel info, so later refreshes
        // depend on the service providing it again.
        podcastServiceConnector?.resetChannelInfo()
    }

    private fun show() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun retrievePodcastServiceConnector(): PodcastServiceConnector? = podcastServiceConnector
}
