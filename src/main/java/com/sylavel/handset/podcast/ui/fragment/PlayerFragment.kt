/*
 * Shows the now-playing episode in a bottom sheet whose PlayerView is bound to the player held by
 * the PodcastServiceConnector that the provider returns. The sheet's content is rebuilt from that
 * connector's current channel and episode. setupDialog inflates the layout, wires the cast button
 * and calls initPlayer, which registers the sheet as a service listener. Later playlist-position
 * and playing-state callbacks run initPlayer again against the same view. When a cast session
 * appears, the local player is stopped and its position is handed to a CastPlayer; when the
 * session ends, the position is handed back, and onDestroyView unhooks both listeners and drops
 * the binding.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.databinding.FragmentPlayerBinding
import com.sylavel.handset.podcast.model.EpisodeKey
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.adapter.MoreEpisodesAdapter
import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector
import com.sylavel.handset.podcast.ui.view.DownloadButton
import com.sylavel.handset.podcast.util.AppInfoUtil
import com.sylavel.handset.podcast.util.PlayerState
import com.sylavel.handset.podcast.util.PodcastInfoProvider
import com.sylavel.handset.podcast.util.PodcastUtil

/**
 * provider is optional; when it is null, initPlayer fills in no views and registers no service
 * listener, and casting would start at position 0 with no title.
 */
class PlayerFragment(
    private val provider: PodcastInfoProvider? = null
) : BottomSheetDialogFragment(),
    PodcastServiceConnector.PodcastServiceListener,
    ChannelFragment.OnEpisodeInteractionListener {

    private var _binding: FragmentPlayerBinding? = null

    /**
     * Left uninitialized when casting is not set up, so any use outside the cast callbacks must
     * check isInitialized first, as onDestroyView does.
     */
    private lateinit var castPlayer: CastPlayer
    private lateinit var contentView: View
    /**
     * Found in initPlayer and used by onEpisodePlayStateChanged to scroll the sheet back to the
     * top.
     */
    private var parentScrollView: NestedScrollView? = null
    /**
     * Kept from the provider's connector so that onDestroyView can remove the listener initPlayer
     * added and so that episode taps can start playback.
     */
    private var connector: PodcastServiceConnector? = null
    /**
     * Switched between the service's player and castPlayer as cast sessions start and end.
     */
    private var playerView: PlayerView? = null

    // This property is only valid between setupDialog and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * The binding must exist before initPlayer reads its views, and initPlayer runs before
     * castPlayer is created, so the local service player is always attached first.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Inflated with no parent because the dialog receives the view through setContentView
        // rather than through a container.
        _binding = FragmentPlayerBinding.inflate(LayoutInflater.from(context), null, false)
        contentView = binding.root

        // Nullable lookup: when the layout has no cast button, both the factory setup and the hide
        // step are skipped.
        val castButton: MediaRouteButton? = binding.root.findViewById(R.id.castButton)
        castButton?.let {
            CastButtonFactory.setUpMediaRouteButton(
                requireContext(),
                it
            )
        }

        playerView = binding.root.findViewById(R.id.fragment_player_playerview)


        initPlayer(binding.root)

        // Casting is set up only when this AppInfoUtil check returns false; otherwise castPlayer
        // stays uninitialized and the cast button is hidden.
        if (!AppInfoUtil.isSkyNews()) {
            initExoCastPlayer()
        } else {
            castButton?.visibility = View.GONE
        }

        dialog.setContentView(contentView)
    }

    private fun initExoCastPlayer() {
        castPlayer = CastPlayer(CastContext.getSharedInstance(requireContext()))
        castPlayer.setSessionAvailabilityListener(CastAvailabilityListener())
    }

    private inner class CastAvailabilityListener : SessionAvailabilityListener {

        override fun onCastSessionAvailable() {
            startPodcastCasting()
        }

        override fun onCastSessionUnavailable() {
            stopPodcastCasting()
        }
    }

    /**
     * The local position is read before stop() and then passed to the cast item, so playback
     * resumes where it was. For example, a local player at 95000 ms gives a cast start at 95000
     * ms; with no local player the start is 0.
     */
    private fun startPodcastCasting() {
        val podcastPlayer = provider?.retrievePodcastServiceConnector()?.playerInstance
        val position = podcastPlayer?.currentPosition ?: 0L
        podcastPlayer?.stop()
        playerView?.player = castPlayer
        val info = retrieveCurrentPlayingEpisode()
        // The title falls back to an empty string, and the URI to null, when no episode matches
        // the current window index.
        val item = MediaItem.Builder()
            .setMediaMetadata(
                MediaMetadata.Builder().setTitle(info?.title ?: "")
                    .build()
            )
            .setMimeType(MimeTypes.AUDIO_MPEG)
            .setUri(info?.streamUrl).build()
        castPlayer.setMediaItem(item, position)
    }

    /**
     * Reverses startPodcastCasting: the cast position is read before stop(), then the service's
     * player is reattached, seeked to that position and prepared. For example, a cast at 120000 ms
     * leaves the local player prepared at 120000 ms; this method does not call play.
     */
    private fun stopPodcastCasting() {
        val position = castPlayer.currentPosition
        castPlayer.stop()
        playerView?.player =
            provider?.retrievePodcastServiceConnector()?.playerInstance
        playerView?.player?.seekTo(position)
        playerView?.player?.prepare()
    }

    /**
     * Runs on setup and again on each service callback, so its steps are built to repeat: the
     * adapter is reused rather than replaced, and click listeners are overwritten. When the
     * provider or its connector is null, only the show listener below is set.
     */
    private fun initPlayer(
        view: View?
    ) {
        provider?.retrievePodcastServiceConnector()?.let {
            connector = it
            // find all required UI components
            val artworkImageView: ImageView? = view?.findViewById(R.id.view_player_artwork)
            val descriptionTextView: TextView? = view?.findViewById(R.id.description)
            val moreEpisodesRecyclerView: RecyclerView? = view?.findViewById(R.id.rv_more_episodes)
            val readMoreTextview: TextView? = view?.findViewById(R.id.read_more)
            val descriptionGradientView: View? = view?.findViewById(R.id.description_gradient)
            val downloadButtonLayout: LinearLayoutCompat? = view?.findViewById(R.id.down_button_layout)
            val downloadButton: DownloadButton? = view?.findViewById(R.id.download_podcast_button)
            val downloadStatusText: TextView? = view?.findViewById(R.id.download_status_text)

            parentScrollView = view?.findViewById(R.id.parent_scrollview)

            // May be null; every later use is null-safe, and in that case the more-episodes
            // adapter receives a null channel.
            val channel = connector?.currentChannelInfo

            // Tapping the download row closes the sheet.
            downloadButtonLayout?.setOnClickListener {
                dismiss()
            }

            // update current playing episode
            channel?.updateCurrentlyPlayingEpisodeById(connector?.currentlyPlayingEpisodeId)

            // status 2 = downloading, 3 = downloaded, anything else = not downloaded
            downloadButton?.setDownloadButtonStatusUpdateListener { status ->
                downloadStatusText?.text = when (status) {
                    2 -> resources.getString(R.string.downloading)
                    3 -> resources.getString(R.string.downloaded)
                    else -> resources.getString(R.string.download)
                }
            }

            // The status text forwards taps to the button's inner container, so tapping either one
            // behaves the same.
            downloadStatusText?.setOnClickListener {
                downloadButton?.findViewById<FrameLayout>(R.id.view_download_button_container)
                    ?.performClick()
            }

            // The download button receives the channel episode whose mediaId equals the playing
            // id; with no match, the button keeps whatever episode it had before.
            channel?.episodes?.let { list ->
                list.find { episode -> episode.mediaId == connector?.currentlyPlayingEpisodeId }
                    ?.let { episode -> downloadButton?.episodeToDownload = episode }
            }

            // The downloads channel hides the more-episodes list. Otherwise, the first call
            // creates the adapter, and later calls only swap in the new channel and refresh.
            if (channel != null && channel.isSameChannelId("DOWNLOADS_CHANNEL")) {
                moreEpisodesRecyclerView?.visibility = View.GONE
            } else if (moreEpisodesRecyclerView?.adapter == null) {
                moreEpisodesRecyclerView?.adapter =
                    MoreEpisodesAdapter(
                        context,
                        channel,
                        this
                    )
            } else {
                // Reached only when the list and its adapter both exist, so the non-null smart
                // cast from the check above holds.
                val adapter = moreEpisodesRecyclerView.adapter as MoreEpisodesAdapter
                adapter.channel = channel
                adapter.notifyDataSetChanged()
            }

            // show the read more toggle for long descriptions
            if ((descriptionTextView?.lineCount ?: 0) > 5) {
                readMoreTextview?.visibility = View.VISIBLE
                descriptionGradientView?.visibility = View.VISIBLE

                readMoreTextview?.setOnClickListener {
                    // isSelected holds the expanded state: unselected means collapsed to 5 lines,
                    // so a tap expands the text and the flip at the end records the change.
                    if (!readMoreTextview.isSelected) {
                        descriptionGradientView?.visibility = View.GONE
                        descriptionTextView?.maxLines = Integer.MAX_VALUE

                        readMoreTextview.text = getString(R.string.read_less)
                    } else {
                        descriptionGradientView?.visibility = View.VISIBLE
                        descriptionTextView?.maxLines = 5

                        readMoreTextview.text = getString(R.string.read_more)
                    }

                    readMoreTextview.isSelected = !readMoreTextview.isSelected
                }
            } else {
                readMoreTextview?.visibility = View.GONE
                descriptionGradientView?.visibility = View.GONE
            }

            // provider is known to be non-null here, because this block runs only after provider?.
            // succeeded.
            playerView?.player = provider.retrievePodcastServiceConnector()?.playerInstance
            playerView?.useController = true
            playerView?.setControllerAutoShow(true)
            playerView?.setControllerHideOnTouch(false)
            // -1 stops the controller from hiding on a timer, which fits with auto-show and with
            // not hiding on touch.
            playerView?.setControllerShowTimeoutMs(-1)
            playerView?.setUseArtwork(false)
            playerView?.showController()

            provider.retrievePodcastServiceConnector()?.apply {
                addServiceListener(this@PlayerFragment)
            }
            // The texts come from the episode at the player's current window index; the channel
            // name falls back to the channel's own title.
            retrieveCurrentPlayingEpisode()?.run {
                description?.let {
                    descriptionTextView?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
                }
                (view?.findViewById<TextView>(R.id.view_player_info_channel_name))?.text =
                    channelTitle ?: channel?.title
                val artworkUrl = imageUrl
                PodcastUtil.retrieveBitmap(
                    requireContext(),
                    artworkUrl,
                    artworkImageView
                )
                (view?.findViewById<TextView>(R.id.view_player_info_title))?.text =
                    HtmlCompat.fromHtml(title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                val isExplicit = view?.findViewById<TextView>(R.id.view_player_info_is_explicit)
                isExplicit?.visibility =
                    if (this.isExplicit == true) View.VISIBLE else View.GONE
                view?.findViewById<ImageButton>(R.id.view_player_episode_info)
                    ?.setOnClickListener {
                        // The sheet is dismissed first, then the episode screen opens with the
                        // channel and episode ids read from the playing item's tag; both ids are
                        // passed on as nullable values.
                        dismissAllowingStateLoss()
                        val currentlyPlayingMedia =
                            provider.retrievePodcastServiceConnector()
                                ?.playerInstance?.currentMediaItem
                        val episodeKey =
                            EpisodeKey.fromTag(currentlyPlayingMedia?.localConfiguration?.tag)

                        startActivity(
                            PodcastUtil.getEpisodeIntent(
                                requireContext(),
                                episodeKey?.channelId,
                                episodeKey?.episodeId
                            )
                        )
                    }
            }
        }

        // Once the sheet is shown, peekHeight is set to its measured height so it opens at full
        // height rather than at the default peek; requesting layout on the coordinator's parent
        // applies the change.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as BottomSheetDialog)
                    .findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)!!
            val coordinator = bottomSheet.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = bottomSheet.height
            coordinator.parent.requestLayout()
        }
    }

    /**
     * Maps the player's current window index to an episode of the connector's current channel.
     * Returns null when the provider, connector, player or a matching episode is missing.
     */
    private fun retrieveCurrentPlayingEpisode(): PodcastEpisodeInfo? {
        return provider?.retrievePodcastServiceConnector()?.playerInstance?.currentWindowIndex?.let {
            provider.retrievePodcastServiceConnector()?.currentChannelInfo?.findEpisodeByEpisodeIndex(
                it
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The sheet does not outlive a pause; dismissAllowingStateLoss avoids the exception that
        // dismiss() throws once state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        val dialog = dialog
        // Clearing the dismiss message stops a retained dialog from being dismissed when its view
        // is destroyed.
        if (retainInstance && dialog != null) {
            dialog.setDismissMessage(null)
        }
        // castPlayer exists only when setupDialog took the casting branch.
        if (::castPlayer.isInitialized) {
            castPlayer.setSessionAvailabilityListener(null)
        }
        // The connector outlives this sheet, so the sheet stops listening to it once its view is gone.
        connector?.removeServiceListener(this)
        _binding = null
        super.onDestroyView()
    }

    override fun onServiceConnected() {
    }

    override fun onPlaylistPositionChanged(
        currentlyPlayingPosition: Int?,
        currentlyPlayingMediaIndex: Int
    ) {
        // isAdded skips callbacks that arrive after the sheet is detached, since initPlayer needs
        // the fragment's context and resources.
        if (isAdded) {
            initPlayer(contentView)
        }
    }

    override fun onPlayingStateChanged(playerState: PlayerState) {
        if (isAdded) {
            initPlayer(contentView)
        }
    }

    override fun onEpisodeSelected(
        selectedEpisodeMediaId: String?,
        selectedEpisodeIndex: Int
    ) {
        // do nothing
    }

    override fun onPlayAllSelected() {
        // do nothing
    }

    /**
     * Plays the chosen position in the connector's current channel, then scrolls the sheet back to
     * its top.
     */
    override fun onEpisodePlayStateChanged(selectedEpisodePosition: Int?) {
        connector?.let {
            it.playEpisodeAtPosition(
                it.currentChannelInfo,
                selectedEpisodePosition
            )
        }
        parentScrollView?.fullScroll(View.FOCUS_UP)
    }

    companion object
}
