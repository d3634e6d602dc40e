/*
 * Shows one podcast channel's episodes in a RecyclerView. It resolves a channel id from the
 * arguments or the shared activity view model, then observes a ChannelViewModel for the channel.
 * Each non-null emission records a page view once, creates the playback service connector the
 * first time, marks the playing episode and builds or refreshes the adapter; connector callbacks
 * run the same marking step again. The options menu holds a follow toggle, which is hidden for the
 * downloads channel and saved through PodcastRepo. When AppInfoUtil.isSkyNews() is true, different
 * adapters and a text follow button are used, and the action bar fades between transparent and
 * solid as the list scrolls.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.offline.DownloadService
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.analytics.PodcastAnalyticsTracker
import com.sylavel.handset.podcast.databinding.FragmentChannelListBinding
import com.sylavel.handset.podcast.databinding.ViewLoadingWithErrorBinding
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastPlayingItemDeleteEvent
import com.sylavel.handset.podcast.repo.PodcastRepo
import com.sylavel.handset.podcast.ui.adapter.ChannelRecyclerViewAdapter
import com.sylavel.handset.podcast.ui.service.PodcastDownloadService
import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector
import com.sylavel.handset.podcast.ui.skynews.adapter.ChannelRecyclerViewAdapterForSky
import com.sylavel.handset.podcast.ui.skynews.adapter.DownloadChannelAdapterForSky
import com.sylavel.handset.podcast.ui.viewmodel.ChannelViewModel
import com.sylavel.handset.podcast.ui.viewmodel.ChannelViewModelFactory
import com.sylavel.handset.podcast.ui.viewmodel.PodcastActivityViewModel
import com.sylavel.handset.podcast.util.AppInfoUtil
import com.sylavel.handset.podcast.util.ContentLoadingHelper
import com.sylavel.handset.podcast.util.DialogUtil
import com.sylavel.handset.podcast.util.PlayerState
import com.sylavel.handset.podcast.util.PodcastUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment() {

    @Inject
    lateinit var tracker: PodcastAnalyticsTracker

    private var _binding: FragmentChannelListBinding? = null
    /**
     * Throws if read before onCreateView or after onDetach has set _binding back to null.
     */
    private val binding get() = _binding!!
    private var listener: OnEpisodeInteractionListener? = null
    /**
     * Stays null unless onActivityCreated finds a non-empty channel id; every use is null-safe, so
     * with no id the screen stays in its loading state.
     */
    private var channelViewModel: ChannelViewModel? = null
    /**
     * Created once, on the first non-null channel, and registered as a lifecycle observer; it
     * stays null until then, so play actions do nothing before the channel loads.
     */
    private var connector: PodcastServiceConnector? = null
    private lateinit var contentLoadingHelper: ContentLoadingHelper
    private lateinit var errorLayoutBinding: ViewLoadingWithErrorBinding
    private val activityViewModel: PodcastActivityViewModel by activityViewModels()
    /**
     * Limits analytics to one page view per fragment instance. recordAnalytics sets it, and both
     * the channel observer and onResume check it.
     */
    private var isPageviewRecorded = false

    /**
     * Holds a colour resource id, not a resolved colour int; changeActionBarColor compares against
     * it to avoid restarting the same transition.
     */
    private var currentActionBarColor: Int = android.R.color.transparent

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Fallback order is the plain key written by newInstance, then the safe-args channelId,
        // then the last id stored in the activity view model; null arguments give a null id and
        // nothing is observed.
        val channelId = arguments?.let {
            it.getString("ChannelFragment.KeyBundleChannel")
                // safe args
                ?: ChannelFragmentArgs.fromBundle(it).channelId
                ?: activityViewModel.channelId
        }

        if (channelId != null && channelId.isNotEmpty()) {
            // Stored so a later instance without arguments can fall back to this channel.
            activityViewModel.channelId = channelId

            activity?.let {
                // The factory is keyed by channelId and the view model is scoped to this fragment,
                // so each fragment instance owns its own channel loader.
                channelViewModel = ViewModelProviders.of(
                    this, ChannelViewModelFactory
                        (
                        it.application, channelId
                    )
                )
                    .get(ChannelViewModel::class.java)
            }

            // A null emission counts as a load failure: it shows the error layout and stops the
            // pull-to-refresh spinner.
            channelViewModel?.channel?.observe(viewLifecycleOwner) { channel ->
                if (channel != null) {
                    if (!isPageviewRecorded) {
                        recordAnalytics(channelViewModel?.channel?.value)
                    }
                    initPodcastServiceConnector()
                    // The category is copied onto the channel before the adapter is built or
                    // updated with it.
                    channel.jsonCategory = activityViewModel.currentCategory
                    activityViewModel.currentChannel = channel.title to channel.category

                    updateCurrentlyPlayingEpisode()
                    // Rebuilds the menu so onCreateOptionsMenu and onPrepareOptionsMenu see the
                    // loaded channel and its isFavourite flag.
                    activity?.invalidateOptionsMenu()
                    refreshRecyclerView()
                } else {
                    contentLoadingHelper.showError()
                    binding.fragmentChannelListSwipeToRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * Marks the playing episode only when the connector's current show is this channel, or when
     * this is the downloads channel. The adapter is refreshed only in those cases, and
     * updateAdapter does nothing until an adapter exists.
     */
    private fun updateCurrentlyPlayingEpisode() {
        val currentChannel = channelViewModel?.channel?.value

        if (currentChannel?.isSameChannelId(connector?.currentChannelInfo?.showId) == true ||
            PodcastUtil.isDownloadsChannel(currentChannel)
        ) {
            channelViewModel?.channel?.value?.updateCurrentlyPlayingEpisodeById(
                connector?.currentlyPlayingEpisodeId
            )

            updateAdapter()
        }
    }

    /**
     * Builds the page name from segments joined by "|": the prefix, "audio", then "downloads" or
     * the category and title. For example, category "news" and title "Daily" give
     * prefix|audio|news|Daily with path "audio/news".
     */
    private fun recordAnalytics(currentChannel: ChannelInfo?) {
        val isDownloadChannel = PodcastUtil.isDownloadsChannel(currentChannel)
        val title = StringBuilder().apply {
            append(getString(R.string.analytics_page_name_prefix))
            append("|audio")
        }

        val linkChannelName: String?
        val linkChannelCategory: String?
        var linkChannelPath = "audio"

        if (isDownloadChannel) {
            title.append("|").append("downloads")
            linkChannelName = null
            linkChannelCategory = null
            linkChannelPath = "audio/downloads"
        } else {
            activityViewModel.currentCategory?.let {
                linkChannelPath = "audio/$it"
                title.append("|").append(it)
            }

            linkChannelName = currentChannel?.title
            linkChannelCategory = currentChannel?.category

            currentChannel?.title?.let {
                title.append("|").append(it)
            }
        }

        // The same title string is sent as both of the first two arguments; a missing name or
        // category is sent as an empty string.
        tracker.trackChannelPageView(
            title.toString(),
            title.toString(),
            linkChannelPath,
            linkChannelName.orEmpty(),
            linkChannelCategory.orEmpty()
        )

        isPageviewRecorded = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChannelListBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        errorLayoutBinding = binding.viewLoadingWithErrorContainer
        contentLoadingHelper = ContentLoadingHelper(
            listOf(binding.fragmentChannelListRecycleview),
            errorLayoutBinding
        )
        // Loading stays visible until the first channel emission replaces it with content or the
        // error layout.
        contentLoadingHelper.showLoading()

        with(binding.fragmentChannelListRecycleview) {
            layoutManager = LinearLayoutManager(context)
        }

        // Only asks the view model to reload; the channel observer turns the spinner off when new
        // data or a null arrives.
        binding.fragmentChannelListSwipeToRefresh?.setOnRefreshListener {
            channelViewModel?.refresh()
        }

        if (AppInfoUtil.isSkyNews()) {
            setupActionBarColorChange()
        }
    }

    /**
     * Clears the host listener, unregisters the connector from the lifecycle and drops the
     * binding, so binding must not be used after this point.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
        connector?.let { lifecycle.removeObserver(it) }
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that implements the interface handles every callback itself. Otherwise the
        // anonymous handler sends play-all and play-state changes to the connector and ignores
        // episode selection.
        listener = when (context) {
            is OnEpisodeInteractionListener -> context
            else -> object : OnEpisodeInteractionListener {
                override fun onEpisodeSelected(episodeId: String?, index: Int) {
                }

                override fun onPlayAllSelected() {
                    connector?.playAllInChannel(channelViewModel?.channel?.value)
                }

                override fun onEpisodePlayStateChanged(episodeIndex: Int?) {
                    connector?.playEpisodeAtPosition(
                        channelViewModel?.channel?.value,
                        episodeIndex
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The downloads channel gets no menu at all, so nothing in the menu methods runs for it.
        if (shouldShowFollowMenuItem()) {
            inflater.inflate(R.menu.channel_page_menu, menu)

            if (AppInfoUtil.isSkyNews()) {

                val follow = menu.findItem(R.id.channel_page_menu_follow)
                // The Sky build uses a custom action view for this item. Clicks on an action view
                // do not reach onOptionsItemSelected, so the toggle is wired directly here.
                follow.actionView?.setOnClickListener {
                    channelViewModel?.channel?.value?.let { channel ->
                        toggleFavStatus(follow, channel)
                    }
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (shouldShowFollowMenuItem()) {
            // The item becomes visible and shows its state only once a channel is loaded; before
            // that the menu is left as inflated.
            menu.findItem(R.id.channel_page_menu_follow)?.let { item ->
                channelViewModel?.channel?.value?.let { c ->
                    item.isVisible = true
                    showFollowItemStatus(item, c.isFavourite)
                }
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.channel_page_menu_follow -> {
                channelViewModel?.channel?.value?.let { c ->
                    toggleFavStatus(item, c)
                }
                // The click is reported as handled even when no channel is loaded yet.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun toggleFavStatus(follow: MenuItem, c: ChannelInfo) {
        // Flips the checked state first, then saves the new value. The save event is tracked only
        // when the channel changes to followed.
        showFollowItemStatus(follow, !follow.isChecked)
        PodcastRepo(requireContext()).updateChannelIsFollowedStatus(c, follow.isChecked)
        if (follow.isChecked) {
            tracker.trackPodcastSaveEvent(c)
        }
    }

    /**
     * Sky builds show a text label and selected state. In dark mode the unfollowed label is black
     * and every other case is white. Other builds swap between a filled and an empty icon.
     */
    private fun showFollowItemStatus(item: MenuItem, isChecked: Boolean) {
        item.isChecked = isChecked

        if (AppInfoUtil.isSkyNews()) {
            val favoriteView = item.actionView?.findViewById<TextView>(R.id.add_to_favorite)
            favoriteView?.setText(
                if (isChecked) R.string.remove_from_favorite
                else R.string.add_to_favorite
            )

            favoriteView?.isSelected = isChecked

            val baseContext = activity?.baseContext
            if (baseContext != null && AppInfoUtil.isDarkMode(baseContext)) {
                // Because the label was just set from isChecked, this is true only when the item
                // is unfollowed in dark mode; the early return keeps the white colour below from
                // applying.
                if (favoriteView?.text == getString(R.string.add_to_favorite) && !isChecked) {
                    favoriteView?.setTextColor(Color.BLACK)
                    return
                }
            }

            favoriteView?.setTextColor(Color.WHITE)
        } else {
            val themeRes = if (isChecked) R.drawable.ic_followed_filled
            else R.drawable.ic_followed_empty
            val themeIcon = ContextCompat.getDrawable(requireContext(), themeRes)
            item.icon = themeIcon
        }
    }

    /**
     * Every listener callback reruns updateCurrentlyPlayingEpisode; the ERROR state also shows a
     * cannot-play dialog first.
     */
    private fun initPodcastServiceConnector() {
        if (connector == null) {
            connector = PodcastServiceConnector(activity, object :
                PodcastServiceConnector.PodcastServiceListener {
                override fun onServiceConnected() {
                    updateCurrentlyPlayingEpisode()
                }

                override fun onPlayingStateChanged(state: PlayerState) {
                    if (state == PlayerState.ERROR) {
                        DialogUtil.showEpisodeCannotPlayMessage(activity)
                    }
                    updateCurrentlyPlayingEpisode()
                }

                override fun onPlaylistPositionChanged(episode: Int?, showId: Int) {
                    updateCurrentlyPlayingEpisode()
                }
            })
            // Observing the fragment lifecycle lets the connector follow this fragment's
            // lifecycle; onDetach removes it.
            lifecycle.addObserver(connector!!)
        }
    }

    /**
     * The first call creates the adapter and shows the content; later calls pass the new channel
     * to the existing adapter. The refresh spinner is stopped in every case.
     */
    private fun refreshRecyclerView() {
        with(binding.fragmentChannelListRecycleview) {
            if (adapter != null) {
                updateAdapter()
            } else {
                val channel = channelViewModel?.channel?.value
                if (channel != null) {
                    adapter = getChannelAdapter(channel, listener)
                    contentLoadingHelper.showContent()
                } else {
                    contentLoadingHelper.showError()
                }
            }
        }

        binding.fragmentChannelListSwipeToRefresh.isRefreshing = false
    }

    private fun updateAdapter() {
        val adapter = binding.fragmentChannelListRecycleview.adapter ?: return

        val channel = channelViewModel?.channel?.value

        // The casts match the adapter types chosen in getChannelAdapter; a cast that does not
        // match is skipped, but notifyDataSetChanged still runs.
        if (AppInfoUtil.isSkyNews()) {
            if (isDownloadChannel()) {
                (adapter as? DownloadChannelAdapterForSky)?.channel = channel
            } else {
                (adapter as? ChannelRecyclerViewAdapterForSky)?.channel = channel
            }
        } else {
            (adapter as? ChannelRecyclerViewAdapter)?.channel = channel
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Sky download lists and every non-Sky list get the remove callback; ordinary Sky channel
     * lists have none. The declared return type requires both Sky adapters to be
     * ChannelRecyclerViewAdapter subtypes.
     */
    private fun getChannelAdapter(
        channel: ChannelInfo, listener: OnEpisodeInteractionListener?,
    ): ChannelRecyclerViewAdapter {
        return if (AppInfoUtil.isSkyNews()) {
            if (isDownloadChannel()) {
                DownloadChannelAdapterForSky(
                    requireContext(), channel, listener, this::onRemoveClick
                )
            } else {
                ChannelRecyclerViewAdapterForSky(
                    requireContext(), channel, listener
                )
            }
        } else {
            ChannelRecyclerViewAdapter(
                requireContext(), channel, listener, this::onRemoveClick
            )
        }
    }

    private fun onRemoveClick(episodeId: String) {
        // Deleting the episode that is playing is refused with a toast. Otherwise the download
        // removal is sent to PodcastDownloadService without foreground, and a delete event is
        // posted on the EventBus.
        val sameEpisodePlaying = connector?.currentlyPlayingEpisodeId == episodeId
        if (sameEpisodePlaying) {
            Toast.makeText(activity, getString(R.string.warning_delete), Toast.LENGTH_SHORT).show()
        } else {
            DownloadService.sendRemoveDownload(
                requireContext(), PodcastDownloadService::class.java, episodeId, false
            )
            EventBus.getDefault().post(PodcastPlayingItemDeleteEvent)
        }
    }

    private fun isDownloadChannel(): Boolean {
        // Reads only the plain argument key, so ids that came from safe args or the view model
        // never count as downloads here, unlike the PodcastUtil check used elsewhere.
        return arguments?.getString("ChannelFragment.KeyBundleChannel") == "DOWNLOADS_CHANNEL"
    }

    private fun shouldShowFollowMenuItem(): Boolean {
        val currentChannel = channelViewModel?.channel?.value
        return !PodcastUtil.isDownloadsChannel(currentChannel)
    }

    /**
     * Helper function to change the action bar colour as the list scrolls
     */
    private fun setupActionBarColorChange() {
        // A target colour is chosen on every scroll event; changeActionBarColor filters out
        // repeats, so only a change between top and not-top starts an animation.
        binding.fragmentChannelListRecycleview?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true when the list is scrolled away from the top
                val canScrollUp = binding.fragmentChannelListRecycleview?.canScrollVertically(-1)
                val color = if (canScrollUp == true) R.color.color_solid_dark
                else android.R.color.transparent
                changeActionBarColor(color)
            }
        })
    }

    /**
     * Helper function to animate action bar background change
     */
    private fun changeActionBarColor(toColor: Int) {
        val supportAppBar = (requireActivity() as? AppCompatActivity)
            ?.supportActionBar

        // The field is updated as soon as the animation starts, so further scroll events in the
        // same direction do not restart it.
        if (currentActionBarColor != toColor) {
            supportAppBar?.beginColorTransition(currentActionBarColor, toColor)
            currentActionBarColor = toColor
        }
    }

    /**
     * Animate ActionBar color transition
     */
    fun ActionBar.beginColorTransition(fromColor: Int, toColor: Int, duration: Long = 250) {
        // Resolves both resource ids to colour ints, then sets a new ColorDrawable background on
        // each animation frame over 250 ms by default.
        val fromColorInteger = ContextCompat.getColor(requireContext(), fromColor)
        val toColorInteger = ContextCompat.getColor(requireContext(), toColor)
        ValueAnimator.ofObject(ArgbEvaluator(), fromColorInteger, toColorInteger).apply {
            this.duration = duration
            addUpdateListener { valueAnimator ->
                setBackgroundDrawable(ColorDrawable((valueAnimator.animatedValue as Int)))
            }
            start()
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isPageviewRecorded) {
            channelViewModel?.channel?.value?.let {
                recordAnalytics(it)
            }
        }

        // Posted so the list has been laid out before canScrollVertically is checked. Resetting
        // the field to transparent forces the fade to dark even if the field already held the dark
        // colour, which restores the bar when returning to a list that was left scrolled down.
        binding.fragmentChannelListRecycleview?.post {
            if (AppInfoUtil.isSkyNews()) {
                binding.fragmentChannelListRecycleview?.let { _ ->
                    val scrollsOnTop = binding.fragmentChannelListRecycleview?.canScrollVertically(-1)
                    if (scrollsOnTop == true) {
                        currentActionBarColor = android.R.color.transparent
                        changeActionBarColor(R.color.color_solid_dark)
                    }
                }
            }
        }
    }

    /**
     * Callbacks for episode interactions in the channel list. If the host
     * context does not implement it, the fragment uses its own handler.
     */
    interface OnEpisodeInteractionListener {
        fun onEpisodeSelected(episodeId: String?, index: Int)

        fun onPlayAllSelected()

        fun onEpisodePlayStateChanged(episodeIndex: Int?)
    }

    companion object {
        /**
         * Stores the id under the key that onActivityCreated and isDownloadChannel read; the value
         * "DOWNLOADS_CHANNEL" selects the download adapters in Sky builds.
         */
        fun newInstance(channelId: String): ChannelFragment {
            val fragment = ChannelFragment()
            val args = Bundle()
            args.putString("ChannelFragment.KeyBundleChannel", channelId)
            fragment.arguments = args
            return fragment
        }
    }
}
