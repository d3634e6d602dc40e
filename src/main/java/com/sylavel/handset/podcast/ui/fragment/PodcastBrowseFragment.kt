/*
 * Shows a list of podcast channels, either the browse index for a directory and category or the
 * saved (favourite) channels, and lets a banner start a live radio stream. Arguments read in
 * onActivityCreated choose which view-model request runs, and the LiveData observers then build
 * the RecyclerView adapter once per view and refresh it on later emissions. On the first index
 * result, a link slug can open a matching channel by looking it up in a flattened copy of the
 * response. A PodcastServiceConnector tied to the fragment lifecycle handles banner playback, and
 * analytics are sent on every resume.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.analytics.PodcastAnalyticsTracker
import com.sylavel.handset.podcast.api.ApiErrorResponse
import com.sylavel.handset.podcast.api.ApiSuccessResponse
import com.sylavel.handset.podcast.api.cache.PodcastAppConfig
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.databinding.FragmentPodcastBrowseBinding
import com.sylavel.handset.podcast.extensions.loadImageWithGlide
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.adapter.PodcastChannelsAdapter
import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector
import com.sylavel.handset.podcast.ui.skynews.adapter.PodcastChannelsAdapterForSky
import com.sylavel.handset.podcast.ui.skynews.adapter.PodcastFavoritesAdapterForSky
import com.sylavel.handset.podcast.ui.viewmodel.PodcastActivityViewModel
import com.sylavel.handset.podcast.ui.viewmodel.PodcastIndexViewModel
import com.sylavel.handset.podcast.util.AppInfoUtil
import com.sylavel.handset.podcast.util.DialogUtil
import com.sylavel.handset.podcast.util.DownloadStatus
import com.sylavel.handset.podcast.util.PlayerState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class PodcastBrowseFragment : Hilt_PodcastBrowseFragment() {

    private val TAG = PodcastBrowseFragment::class.java.simpleName
    /**
     * Set in onActivityCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var category: String
    private lateinit var directory: String
    private lateinit var linkSlug: String
    private val viewModel by viewModels<PodcastIndexViewModel>()

    private val activityViewModel by activityViewModels<PodcastActivityViewModel>()

    private var _binding: FragmentPodcastBrowseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private var connector: PodcastServiceConnector? = null

    private val args by navArgs<PodcastIndexFragmentArgs>()

    @Inject
    lateinit var tracker: PodcastAnalyticsTracker

    /**
     * Mixed list holding the featured item, Category and ChannelInfo objects in display order;
     * goLinkSlugForChannel and getCategoryForChannel rely on that order.
     */
    private val podcastIndexList = ArrayList<Any>()

    companion object {
        // The bundle keys must match the ones read in onActivityCreated; category defaults to
        // "index", the home listing.
        fun getInstance(
            directory: String,
            linkSlug: String,
            category: String = "index"
        ) = PodcastBrowseFragment().apply {
            arguments = bundleOf(
                "podcast_category" to category,
                "directory" to directory,
                "link_slug" to linkSlug
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentPodcastBrowseBinding.inflate(inflater, container, false)
        // model.loading drives the list and the progress bar (FragmentPodcastBrowseBindingImpl)
        binding.model = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, after onActivityCreated has set category, so both the shared
        // category and the page view follow the visible screen.
        activityViewModel.currentCategory = getAnalyticsCategory()
        recordAnalytics()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        category = arguments?.let {
            // A slug from the navigation arguments takes precedence over "podcast_category";
            // "index" is used when there are no arguments or neither value is present.
            PodcastBrowseFragmentArgs.fromBundle(it).slug ?: it.getString("podcast_category")
        } ?: "index"

        // toString() on a missing value gives the string "null", which is why the check before
        // checkLinkSlug excludes "null".
        directory = arguments?.getString("directory").toString()
        linkSlug = arguments?.getString("link_slug").toString()

        // The progress state is raised only when the view model has not loaded yet, so a recreated
        // view over loaded data shows no spinner.
        viewModel.loading.value = !viewModel.loaded

        if (category == "saved") {
            viewModel.retrieveFavouriteChannels()
        } else {
            if (PodcastAppConfig.isEnabled) {
                binding.bannerImage.loadImageWithGlide(PodcastAppConfig.bannerImage)
                binding.bannerImage.setOnClickListener {
                    onBannerClicked(PodcastAppConfig.liveRadioUrl)
                }
                binding.bannerImageCard.visibility = View.VISIBLE
            }
            viewModel.retrieveChannels(directory, category)
        }

        initPodcastServiceConnector()

        // Observers use viewLifecycleOwner so they detach with the view; a null LiveData means no
        // observer is registered.
        viewModel.channelsLiveData?.observe(viewLifecycleOwner, { podcastIndexResponse ->
            viewModel.loading.value = false
            when (podcastIndexResponse) {
                is ApiSuccessResponse -> {
                    // The adapter is built only on the first emission for this view, so link-slug
                    // handling runs once; later emissions only refresh the data.
                    if (binding.channelList.adapter == null) {
                        binding.channelList.adapter =
                            getChannelAdapter(podcastIndexResponse.body)
                        binding.channelList.layoutManager = LinearLayoutManager(requireContext())

                        if (!linkSlug.equals("index") && !linkSlug.equals("") && !linkSlug.equals("null")) {
                            initPodcastIndexList(podcastIndexResponse.body)
                            checkLinkSlug(linkSlug)
                        }
                    } else {
                        (binding.channelList.adapter as? PodcastChannelsAdapter)?.refreshAdapter(
                            podcastIndexResponse.body
                        )
                    }
                }
                is ApiErrorResponse -> {
                    Log.e(TAG, "error loading podcasts")
                }
                else -> {
                }
            }
        })

        viewModel.channelsSavedLiveData?.observe(viewLifecycleOwner, { podcastIndexResponse ->
            viewModel.loading.value = false
            if (binding.channelList.adapter == null) {
                binding.channelList.adapter =
                    getFavoriteAdapter(podcastIndexResponse)
                binding.channelList.layoutManager =
                    getFavoriteAdapterLayoutManager()
                if (AppInfoUtil.isSkyNews()) adjustRvPaddingForSky()
            } else {
                refreshFavoriteAdapter(podcastIndexResponse)
            }
        })

    }

    private fun refreshFavoriteAdapter(podcastIndexResponse: List<ChannelInfo>) {
        // The grid favourites adapter is used only when isSkyNews() is true and category is
        // "saved"; every other case goes through PodcastChannelsAdapter.refreshAdapter.
        if (AppInfoUtil.isSkyNews() && category == "saved") {
            val skyAdapter = binding.channelList.adapter as? PodcastFavoritesAdapterForSky
            // get current "favs"
            val currentItems =
                skyAdapter?.getItemsMapData()?.map {
                    (it.key as? ChannelInfo)?.showId
                }
            val newItems = podcastIndexResponse.map { it.showId }
            // Refreshes only when the showId sequence differs, e.g. current [a, b] and new [a, b]
            // skip, while [b, a] refreshes. If the adapter is not the expected type,
            // refreshAdapter is skipped through the safe call.
            if (currentItems != newItems) {
                skyAdapter?.refreshAdapter(
                    podcastIndexResponse
                )
            }
        } else {
            val adapter = binding.channelList.adapter
            (adapter as? PodcastChannelsAdapter)?.refreshAdapter(
                podcastIndexResponse
            )
        }
    }

    private fun getChannelAdapter(body: PodcastIndexResponse): PodcastChannelsAdapter {
        var adapter: PodcastChannelsAdapter? = null
        if (AppInfoUtil.isSkyNews()) {
            // The host activity must implement PodcastIndexItemClickListener or the cast throws
            // ClassCastException.
            adapter =
                PodcastChannelsAdapterForSky(
                    body, requireActivity() as PodcastIndexItemClickListener
                )
        } else {
            adapter =
                PodcastChannelsAdapter(
                    body, requireActivity() as PodcastIndexItemClickListener
                )
        }
        return adapter
    }

    private fun getFavoriteAdapter(body: List<ChannelInfo>?): PodcastChannelsAdapter {
        var adapter: PodcastChannelsAdapter? = null
        if (AppInfoUtil.isSkyNews()) {
            adapter =
                PodcastFavoritesAdapterForSky(
                    body, requireActivity() as PodcastIndexItemClickListener
                )
        } else {
            adapter =
                PodcastChannelsAdapter(
                    body, requireActivity() as PodcastIndexItemClickListener
                )
        }
        return adapter
    }

    private fun getFavoriteAdapterLayoutManager(): LinearLayoutManager =
        if (AppInfoUtil.isSkyNews() && category == "saved") {
            // GridLayoutManager extends LinearLayoutManager, so the shared return type fits; the
            // span count comes from a resource.
            GridLayoutManager(
                requireContext(),
                resources.getInteger(R.integer.favorites_adapter_span_count)
            )
        } else {
            LinearLayoutManager(requireContext())
        }

    private fun adjustRvPaddingForSky() = with(binding.channelList) {
        val paddingPx = resources.getDimensionPixelSize(R.dimen.adjusted_padding_for_fav_rv)
        // Only the left and right padding change; top and bottom keep their current values.
        setPadding(paddingPx, paddingTop, paddingPx, paddingBottom)
    }

    private fun getAnalyticsCategory(): String {
        // Maps internal categories to analytics names: "index" becomes "homepage", "saved" becomes
        // "library", and any other slug passes through unchanged.
        return when (category) {
            "index" -> "homepage"
            "saved" -> "library"
            else -> category
        }
    }

    private fun recordAnalytics() {
        val category = getAnalyticsCategory()

        // With category "index" and a prefix P, this yields "P|audio|homepage", with content type
        // "audio/homepage"; the same string is sent as both page name and section.
        val prevPageName =
            "${getString(R.string.analytics_page_name_prefix)}|audio|${category}"
        val prevPageSection = prevPageName
        val contentType = "audio/$category"

        tracker.trackPodcastSectionPageView(prevPageName, prevPageSection, contentType)
    }

    private fun initPodcastIndexList(podcastIndexResponse: PodcastIndexResponse) {
        // Flattens in this order: featured item, then each category followed by its own channels,
        // then top-level channels.
        podcastIndexList.clear()
        if (podcastIndexResponse.featured != null) {
            podcastIndexList.add(podcastIndexResponse.featured)
        }
        podcastIndexResponse.categories?.forEach { category ->
            podcastIndexList.add(category)
            category.channels.forEach {
                podcastIndexList.add(it)
            }
        }
        podcastIndexResponse.channels?.forEach {
            podcastIndexList.add(it)
        }
    }

    private fun checkLinkSlug(linkSlug: String) {
        // A slug containing "rss" is treated as a channel feed URL and matched against showUrl;
        // anything else is looked up as a category slug.
        if (linkSlug.contains("rss"))
            goLinkSlugForChannel(linkSlug)
        else goLinkSlugForCategory(linkSlug)
    }

    private fun goLinkSlugForCategory(linkSlug: String) {
        podcastIndexList.forEach { items ->
            if (items is Category) {
                if (items.slug.equals(linkSlug)) {
                    // a matching category slug is not acted on
                }
            }
        }
    }


    private fun goLinkSlugForChannel(linkSlug: String) {
        var channelInfo: ChannelInfo? = null
        var channelIndex: Int = -1

        podcastIndexList.forEachIndexed { index, items ->
            if (items is ChannelInfo)
                // The match is case-sensitive, and the loop does not stop early, so the last
                // matching channel wins.
                if (items.showUrl.equals(linkSlug, false)) {
                    channelInfo = items
                    channelIndex = index
                }
        }
        if (channelInfo != null && channelIndex != -1) {
            channelInfo!!.apply {
                // The shared ChannelInfo is modified in place before dispatch, so the click
                // handler receives the category slug with it.
                jsonCategory = getCategoryForChannel(channelIndex)
            }
            (this.context as PodcastIndexItemClickListener).onChannelClickedListener(channelInfo!!)
        }

    }

    // slug of the nearest category listed before the channel
    private fun getCategoryForChannel(channelIndex: Int): String? {
        var category: String? = null

        var categoryFound = false

        // For [featured, CatA, ch1, CatB, ch2] and index 4, the reversed prefix is [ch2, CatB,
        // ch1, CatA, featured], so CatB's slug is returned. Null is returned when no category
        // precedes the channel.
        podcastIndexList
            .filterIndexed { index, _ -> index <= channelIndex }
            .asReversed()
            .forEach { item ->
                when {
                    (item is Category) && !categoryFound -> {
                        category = item.slug
                        categoryFound = true
                    }
                }
            }
        return category
    }

    private fun onBannerClicked(liveRadioUrl: String?) {
        val currentChannelId = connector?.currentChannelInfo?.showId
        val skyNewsRadioId = resources.getString(R.string.sky_news_radio)
        // Compares the playing channel's showId with the id given to the live radio channel built
        // below.
        val isSkyNewsRadioPlaying = currentChannelId == skyNewsRadioId
        if (!isSkyNewsRadioPlaying) {
            connector?.apply {
                // Not already on the live radio, so a one-episode channel is built and played;
                // with no connector, nothing happens.
                playAllInChannel(
                    channelInfo = getLiveRadioChannelInfoObject(liveRadioUrl)
                )
            }
        } else {
            // Already playing the live radio, so the player moves to its default position and
            // resumes instead of reloading the channel.
            connector?.playerInstance?.seekToDefaultPosition()
            connector?.playerInstance?.play()
        }
    }

    private fun getLiveRadioChannelInfoObject(liveRadioUrl: String?): ChannelInfo {
        val skyNewsRadioId = getString(R.string.sky_news_radio)
        val skyNewsDescription = getString(R.string.live)
        val skyNewsIcon = PodcastAppConfig.liveRadioIcon

        return ChannelInfo(
            showId = skyNewsRadioId,
            title = null,
            description = skyNewsDescription,
            language = null,
            imageUrl = null,
            copyright = null,
            showUrl = null,
            category = null,
            episodes = mutableListOf(
                PodcastEpisodeInfo(
                    "",
                    "",
                    liveRadioUrl,
                    skyNewsIcon,
                    skyNewsRadioId,
                    null,
                    "",
                    Date(),
                    false,
                    0L,
                    DownloadStatus.NOT_DOWNLOADED,
                    0L,
                    "",
                    0L
                )
            )
        )
    }

    private fun initPodcastServiceConnector() {
        // Created once per fragment instance, so repeated onActivityCreated calls do not add
        // further connectors or observers.
        if (connector == null) {
            connector = PodcastServiceConnector(
                activity,
                object : PodcastServiceConnector.PodcastServiceListener {
                    override fun onServiceConnected() {
                    }

                    override fun onPlayingStateChanged(playerState: PlayerState) {
                        // Only the ERROR state produces visible feedback, a cannot-play dialog.
                        if (playerState == PlayerState.ERROR) {
                            DialogUtil.showEpisodeCannotPlayMessage(activity)
                        }
                    }

                    override fun onPlaylistPositionChanged(windowIndex: Int?, positionMs: Int) {
                    }

                })
            connector?.let {
                // Observes the fragment lifecycle rather than the view lifecycle, so the connector
                // outlives view recreation.
                lifecycle.addObserver(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed, so the destroyed view hierarchy is no
        // longer referenced.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        connector?.let {
            // Unregisters the connector that was added in initPodcastServiceConnector.
            lifecycle.removeObserver(it)
        }
        _binding = null
    }
}
