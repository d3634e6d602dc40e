/*
 * Shows one podcast episode's details and play and download controls, plus a single analytics page
 * view. onCreateView inflates the layout, and onViewCreated resolves the episode and channel ids,
 * then builds a ChannelViewModel keyed by the channel id and observes its channel. Each channel
 * emission shows the content, redraws the episode, creates the service connector once and may
 * record the page view. Connector callbacks then keep the play and pause buttons in step with the
 * player. View bindings are cleared in onDestroyView, while the connector lives until onDetach.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.analytics.PodcastAnalyticsTracker
import com.sylavel.handset.podcast.databinding.FragmentEpisodeBinding
import com.sylavel.handset.podcast.databinding.ViewEpisodeInfoBinding
import com.sylavel.handset.podcast.databinding.ViewEpisodeInfoControlsBinding
import com.sylavel.handset.podcast.databinding.ViewLoadingWithErrorBinding
import com.sylavel.handset.podcast.extensions.loadBlurredImage
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector
import com.sylavel.handset.podcast.ui.viewmodel.ChannelViewModel
import com.sylavel.handset.podcast.ui.viewmodel.ChannelViewModelFactory
import com.sylavel.handset.podcast.ui.viewmodel.PodcastActivityViewModel
import com.sylavel.handset.podcast.util.AppInfoUtil
import com.sylavel.handset.podcast.util.ContentLoadingHelper
import com.sylavel.handset.podcast.util.DialogUtil
import com.sylavel.handset.podcast.util.DownloadStatus
import com.sylavel.handset.podcast.util.PlayerState
import com.sylavel.handset.podcast.util.PodcastUtil
import com.sylavel.handset.podcast.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EpisodeFragment : Hilt_EpisodeFragment() {
    private val TAG = EpisodeFragment::class.java.simpleName
    private val activityViewModel: PodcastActivityViewModel by activityViewModels()

    @Inject
    lateinit var tracker: PodcastAnalyticsTracker

    /**
     * Created in onViewCreated through ChannelViewModelFactory with the resolved channel id,
     * scoped to this fragment.
     */
    private var channelViewModel: ChannelViewModel? = null
    /**
     * Created on the first channel emission and observes the fragment's lifecycle, not the view's,
     * so its callbacks can arrive while no view exists; onDetach removes it.
     */
    private var connector: PodcastServiceConnector? = null
    /**
     * Set from the arguments in onCreateView, then resolved again in onViewCreated with fallbacks
     * to the activity intent.
     */
    private var currentEpisodeId: String? = null
    /**
     * Reset in onDestroyView, so a recreated view records its page view once more.
     */
    private var pageViewTracked = false
    /**
     * Read from the arguments on each use, so it sees the arguments set after construction.
     */
    private val category: String? get() = arguments?.let { args ->
        EpisodeFragmentArgs.fromBundle(
            args
        ).category
    }

    private var _binding: FragmentEpisodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    private var _bindingEpisodeInfo: ViewEpisodeInfoBinding? = null
    private val bindingEpisodeInfo get() = _bindingEpisodeInfo!!

    private var _bindingErrorContainerRoot: ViewLoadingWithErrorBinding? = null
    private val bindingErrorContainerRoot get() = _bindingErrorContainerRoot!!

    private var _bindingControlsContainer: ViewEpisodeInfoControlsBinding? = null
    private val bindingControlsContainer get() = _bindingControlsContainer!!

    private lateinit var contentLoadingHelper: ContentLoadingHelper

    private var txtDownloadStatus: TextView? = null

    private var channelBgImage: ImageView? = null

    private var channelTitle: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These nested bindings read the root binding, so they need onCreateView to have inflated
        // it first.
        _bindingEpisodeInfo = binding.rootViewEpisodeInfo
        _bindingErrorContainerRoot = binding.rootViewLoadingWithError
        _bindingControlsContainer = bindingEpisodeInfo.viewEpisodeInfoControlsContainer
        // Loading stays shown until the channel emits or an id check fails.
        contentLoadingHelper = ContentLoadingHelper(
            listOf(bindingEpisodeInfo.viewEpisodeInfoRoot),
            bindingErrorContainerRoot
        ).apply { showLoading() }

        txtDownloadStatus = view.findViewById(R.id.download_status_text)
        channelBgImage = view.findViewById(R.id.blurred_bg)
        channelTitle = view.findViewById(R.id.channel_title)

        // Lookup order: fragment arguments, then the intent extras read as safe-args, then the
        // plain string extra under KeyBundleEpisodeId.
        this.currentEpisodeId = arguments?.let { args -> EpisodeFragmentArgs.fromBundle(args).episodeId }

        if (this.currentEpisodeId == null) {
            this.currentEpisodeId = activity?.intent?.extras?.let { EpisodeFragmentArgs.fromBundle(it).episodeId }
        }

        if (this.currentEpisodeId == null) {
            this.currentEpisodeId = activity?.intent?.getStringExtra(KeyBundleEpisodeId)
        }

        var channelId: String? = arguments?.let { args -> EpisodeFragmentArgs.fromBundle(args).channelId }
        // Fall back to the hosting activity's intent when no fragment arguments are given
        if (channelId == null) {
            activity?.intent?.extras?.let {
                channelId = EpisodeFragmentArgs.fromBundle(it).channelId
            }
            if (channelId == null) {
                channelId = activity?.intent?.getStringExtra(KeyBundleChannel)
            }
        }

        // Only empty ids are rejected here; a null episode id passes on to the channel lookup.
        if (currentEpisodeId?.isEmpty() == true || channelId?.isEmpty() == true) {
            contentLoadingHelper.showError()
            return
        }

        // The error branch runs when the channel id is null, when there is no activity, or when
        // the view model exposes no channel, because observe is then never reached.
        channelId?.let {
            activityViewModel.channelId = it
            activity?.let { activity ->
                channelViewModel =
                    ViewModelProviders.of(
                        this,
                        ChannelViewModelFactory(activity.application, it)
                    )
                        .get(ChannelViewModel::class.java)
                channelViewModel?.let { viewModel ->
                    viewModel.channel?.observe(viewLifecycleOwner) { channelInfo ->
                        channelInfo?.let {
                            // This block runs on every emission, and the connector setup inside it
                            // creates the connector only once.
                            contentLoadingHelper.showContent()
                            refreshEpisode(channelInfo)
                            initPodcastServiceConnector()
                            // The category is set after the redraw, so only later readers of
                            // channelInfo see it.
                            channelInfo.jsonCategory = activityViewModel.currentCategory
                            val episodeInfo = channelInfo.findEpisodeByEpisodeId(currentEpisodeId)
                            // The page view needs the episode to exist in the channel, and it is
                            // recorded once per view.
                            if (episodeInfo != null && !pageViewTracked) {
                                pageViewTracked = true
                                recordAnalytics(episodeInfo)
                            }
                        } ?: contentLoadingHelper.showError()
                    }
                }
            }
        } ?: contentLoadingHelper.showError()

        // The status text forwards taps to the download button's own container, so both targets
        // start the same action.
        txtDownloadStatus?.setOnClickListener {
            bindingControlsContainer.viewEpisodeInfoControlsDownloadButton
                .findViewById<FrameLayout>(R.id.view_download_button_container).performClick()
        }

        // Status 2 shows the downloading text, 3 the downloaded text, and any other value the
        // plain download label.
        bindingControlsContainer.viewEpisodeInfoControlsDownloadButton.setDownloadButtonStatusUpdateListener {
            txtDownloadStatus?.text = when (it) {
                2 -> resources.getString(R.string.downloading)
                3 -> resources.getString(R.string.downloaded)
                else -> resources.getString(R.string.download)
            }
        }
    }

    private fun refreshEpisode(channelInfo: ChannelInfo?) {
        // Connector callbacks can arrive after onDestroyView, when the controls binding is null,
        // so the redraw is skipped then.
        if (_bindingControlsContainer == null) return
        channelInfo?.let {
            refreshEpisodeView(it, currentEpisodeId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nested bindings point into this view tree, so all are dropped with it.
        _binding = null
        _bindingEpisodeInfo = null
        _bindingErrorContainerRoot = null
        _bindingControlsContainer = null
        pageViewTracked = false
    }

    override fun onDetach() {
        super.onDetach()
        // The observer is removed before the reference is dropped, so the lifecycle does not keep
        // the old connector.
        connector?.let { lifecycle.removeObserver(it) }
        connector = null
        _binding = null
    }

    private fun initPodcastServiceConnector() {
        // All three callbacks lead to refreshPlayerStatusForCurrentEpisode. A playback error also
        // shows a dialog first.
        if (connector == null) {
            connector = PodcastServiceConnector(
                activity,
                object : PodcastServiceConnector.PodcastServiceListener {

                    override fun onServiceConnected() {
                        refreshPlayerStatusForCurrentEpisode()
                    }

                    override fun onPlaylistPositionChanged(
                        windowIndex: Int?,
                        positionMs: Int
                    ) {
                        refreshPlayerStatusForCurrentEpisode()
                    }

                    override fun onPlayingStateChanged(
                        playerState: PlayerState
                    ) {
                        if (playerState == PlayerState.ERROR) {
                            DialogUtil.showEpisodeCannotPlayMessage(activity)
                        }
                        refreshPlayerStatusForCurrentEpisode()
                    }
                }
            )
            lifecycle.addObserver(connector!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // For safe args
        this.currentEpisodeId = arguments?.let { args -> EpisodeFragmentArgs.fromBundle(args).episodeId }

        _binding = FragmentEpisodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The focused key comes from the connector, and the episode is looked up by that key's id in
     * the latest channel value. For example, if the player focuses "e1" in channel "c1" and this
     * screen shows "e1" from show "c1", the view model's playing episode is updated and the screen
     * redrawn.
     */
    private fun refreshPlayerStatusForCurrentEpisode() {
        val currentlyFocusedEpisodeKey = connector?.currentlyFocusedEpisodeKey
        val episodeInfo = channelViewModel?.channel?.value
            ?.findEpisodeByEpisodeId(currentlyFocusedEpisodeKey?.episodeId)
        val showId = channelViewModel?.channel?.value?.showId
        // Refreshes when the player's focused episode is the one on screen and the channel has a
        // show id; when another episode is focused, the shown episode is marked not playing.
        if (showId != null && currentlyFocusedEpisodeKey?.episodeId == currentEpisodeId) {
            // A downloads channel skips the channel-id match. Otherwise a mismatch returns and
            // leaves the buttons as they are.
            if (currentlyFocusedEpisodeKey?.channelId == episodeInfo?.showId ||
                PodcastUtil.isDownloadsChannel(channelViewModel?.channel?.value)
            ) {
                channelViewModel?.updateCurrentPlayingEpisode(connector?.currentlyPlayingEpisodeId)
                refreshEpisode(channelViewModel?.channel?.value)
            } else {
                return
            }
        } else if (currentlyFocusedEpisodeKey?.episodeId != currentEpisodeId && _bindingControlsContainer != null) {
            togglePlayButton(false)
        }
    }

    /**
     * The play listener passes playEpisodeId to the connector together with the whole channel.
     * refreshEpisode supplies currentEpisodeId.
     */
    private fun refreshEpisodeView(
        channelInfo: ChannelInfo,
        playEpisodeId: String?
    ) {
        val episodeInfo = channelInfo.findEpisodeByEpisodeId(currentEpisodeId)
        if (episodeInfo != null) {
            // Kept in the view model, so a later emission that no longer lists the episode can
            // still be drawn from it.
            channelViewModel?.currentEpisode = episodeInfo
            updateUI(episodeInfo)
            // Listeners are replaced on each redraw, so play always uses the latest channelInfo.
            bindingControlsContainer.exoPause.setOnClickListener {
                connector?.pause()
            }
            bindingControlsContainer.exoPlay.setOnClickListener {
                connector?.playEpisode(channelInfo, playEpisodeId)
            }
        } else {
            // In a downloads channel a missing episode is shown from the last known copy, marked
            // not downloaded, instead of as an error.
            if (PodcastUtil.isDownloadsChannel(channelInfo) && channelViewModel?.currentEpisode != null) {
                channelViewModel?.currentEpisode?.downloadStatus = DownloadStatus.NOT_DOWNLOADED
                updateUI(channelViewModel?.currentEpisode!!)
                return
            }
            contentLoadingHelper.showError()
        }
    }

    private fun updateUI(episodeInfo: PodcastEpisodeInfo) {
        val publishedDate = PodcastUtil.formatPublishedDate(context, episodeInfo.publishDate)
        val duration = PodcastUtil.formatDuration(context, episodeInfo.duration)

        // The description goes through the sanitizing HTML parser and gets clickable links, while
        // the title uses plain fromHtml. Both are trimmed.
        bindingEpisodeInfo.viewEpisodeInfoTitleDatePublished?.text = publishedDate
        bindingControlsContainer.viewEpisodeInfoControlsDuration?.text =
            if (AppInfoUtil.isSkyNews()) "$duration · $publishedDate" else duration
        bindingEpisodeInfo.viewEpisodeInfoDescription.movementMethod = LinkMovementMethod.getInstance()
        bindingEpisodeInfo.viewEpisodeInfoDescription.text =
            StringUtil.fromHtmlSanitized(episodeInfo.description ?: "").trim()
        bindingEpisodeInfo.viewEpisodeInfoTitle.text =
            StringUtil.fromHtml(episodeInfo.title ?: "").trim()

        channelTitle?.text = StringUtil.fromHtml(channelViewModel?.channel?.value?.title)

        // Artwork and the blurred background load only while a context exists. The placeholder
        // passed is the channel image drawable in the variant AppInfoUtil selects, else 0.
        context?.let { context ->
            val episodeRoundedImg =
                if (AppInfoUtil.isSkyNews()) R.drawable.channel_image_placeholder else 0

            PodcastUtil.retrieveBitmap(
                context,
                episodeInfo.imageUrl,
                bindingEpisodeInfo.viewEpisodeInfoArtWork,
                episodeRoundedImg
            )

            channelBgImage?.loadBlurredImage(episodeInfo.imageUrl)
        }

        bindingEpisodeInfo.viewEpisodeInfoIsExplicit.visibility =
            if (episodeInfo.isExplicit == true) View.VISIBLE else View.GONE

        // Gives the download button the episode whose download it starts and reports on.
        bindingControlsContainer.viewEpisodeInfoControlsDownloadButton.episodeToDownload = episodeInfo

        // The playing state compares the connector's playing id with the episode's mediaId, not
        // its episode id.
        togglePlayButton(connector?.currentlyPlayingEpisodeId == episodeInfo.mediaId)

        // Force a re-layout of the player controls placeholder
        val exo_controller_placeholder = activity?.findViewById<View>(R.id.exo_controller_placeholder)
        exo_controller_placeholder?.requestLayout()
        exo_controller_placeholder?.invalidate()
    }

    /**
     * Exactly one of play and pause is visible at a time.
     */
    private fun togglePlayButton(isPlaying: Boolean) {
        bindingControlsContainer.exoPlay.visibility = if (!isPlaying) {
            View.VISIBLE
        } else {
            View.GONE
        }
        bindingControlsContainer.exoPause.visibility = if (isPlaying) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun recordAnalytics(episodeInfo: PodcastEpisodeInfo) {
        // Example: with prefix "P", argument category "news", channel title "Daily" and episode
        // title "Ep1", the page name is "P|audio|news|Daily|Ep1" and the section is "audio/news".
        // An argument category takes precedence over the activity view model's.
        val pageNameBuffer = StringBuffer()
        pageNameBuffer.append(getString(R.string.analytics_page_name_prefix))
        pageNameBuffer.append("|audio")
        var sectionVar = "audio"
        if (category != null) {
            pageNameBuffer.append("|")
            pageNameBuffer.append(category)
            sectionVar = "audio/$category"
        } else {
            val category = activityViewModel.currentCategory
            if (category != null) {
                pageNameBuffer.append("|")
                pageNameBuffer.append(category)
                sectionVar = "audio/$category"
            }
        }
        // Each missing part is skipped along with its separator. With no category, channel or
        // title, the name is just the prefix and "|audio".
        val channelTitle = activityViewModel.currentChannel?.first
        if (channelTitle != null) {
            pageNameBuffer.append("|")
            pageNameBuffer.append(channelTitle)
        }
        episodeInfo.title?.let {
            pageNameBuffer.append("|")
            pageNameBuffer.append(it)
        }
        // The same page name fills the first two arguments. The channel pair's parts become empty
        // strings when absent.
        tracker.trackEpisodePageView(
            pageNameBuffer.toString(),
            pageNameBuffer.toString(),
            sectionVar,
            activityViewModel.currentChannel?.first.orEmpty(),
            activityViewModel.currentChannel?.second.orEmpty(),
            episodeInfo.showId,
            episodeInfo.title.orEmpty()
        )
    }

    companion object {
        /**
         * Plain intent-extra keys, used only after fragment arguments and safe-args extras yield
         * no id.
         */
        const val KeyBundleEpisodeId = "EpisodeFragment.KeyBundleEpisodeId"
        const val KeyBundleChannel = "EpisodeFragment.KeyBundleChannel"
    }
}
