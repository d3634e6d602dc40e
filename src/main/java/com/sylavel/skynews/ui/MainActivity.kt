/*
 * Hosts the bottom-navigation shell: it binds the bottom bar to the navigation controller, sends a
 * tracking event when the Listen, Stream, Menu or Featured destination is reached, and shows the
 * podcast mini player as a bottom sheet only on the podcast destination while an episode is ready.
 * A PodcastServiceConnector built in onCreate drives the mini player and follows the activity
 * lifecycle as an observer. The EventBus registration in onCreate is paired with the
 * unregistration in onDestroy. Both the launch intent (in onPostCreate) and later intents (in
 * onNewIntent) go through handleIntent, which routes them to stream pages, the article screen or
 * the podcast tab.
 */
package com.sylavel.skynews.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylavel.abtesting.FirebaseRemoteConfigManager
import com.sylavel.commonui.utils.adjustWindowInsetsInFullScreen
import com.sylavel.commonui.utils.setTransparentStatusBar
import com.sylavel.handset.podcast.PodcastNavDirections
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.model.PodcastPlayingItemDeleteEvent
import com.sylavel.handset.podcast.repo.PodcastRepo
import com.sylavel.handset.podcast.ui.fragment.PodcastIndexItemClickListener
import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector
import com.sylavel.handset.podcast.util.PlayerState
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.NavigationButtonClickEvent
import com.sylavel.nca.analytics.v2.model.interaction.NewsPodcastSaveEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.R
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsKeys
import com.sylavel.skynews.databinding.ActivityMainBinding
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.model.config.stream.StreamCarousal
import com.sylavel.skynews.model.config.stream.StreamConfig
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.stream.getIndexPageUrl
import com.sylavel.skynews.ui.stream.shows.ShowsFragmentDirections
import com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel
import com.sylavel.skynews.util.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
        PodcastIndexItemClickListener,
        PodcastServiceConnector.PodcastServiceListener {

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    /**
     * Set once by initPodcastServiceConnector; every use goes through a safe call, so any call
     * made before it exists does nothing.
     */
    private var podcastConnector: PodcastServiceConnector? = null

    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    /**
     * Supplies the binding whose root and views are later read through viewBinding.
     */
    override fun initViewBinding(inflater: LayoutInflater) = ActivityMainBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setTransparentStatusBar()
        viewBinding.root.adjustWindowInsetsInFullScreen()

        // The connector must exist before the listener is added on the next line; otherwise the
        // safe call would skip registration without any error.
        initPodcastServiceConnector()
        podcastConnector?.addServiceListener(this)
        // Registration lets onPodcastDeleteEvent receive events. It must stay matched by the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)

        if (firebaseRemoteConfigManager.getBooleanVariant("exp_show_welcome_message")) {
            AppPreferences.isFirstLaunchABTestingDialog(this)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onCreate and onStart have finished, so the layout and its
        // navigation host are in place by this point.
        val navController = findNavController(R.id.fragment_container)
        viewBinding.bottomNavigation.setupWithNavController(navController)
        // Replaces the listener installed by setupWithNavController. The item counts as selected
        // only when onNavDestinationSelected reports that navigation to the item's id succeeded.
        viewBinding.bottomNavigation.setOnItemSelectedListener {
            it.onNavDestinationSelected(navController)
        }
        // Runs on every destination change, including the first one. visibility starts false, so
        // every destination other than the podcast tab hides the mini player.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            var visibility = false

            if (destination.id == R.id.podcast) {
                val episode = podcastConnector?.playerInstance
                // Both must hold: the player is ready, and its current window index maps to an
                // episode of the connector's current channel.
                if (episode?.playbackState == Player.STATE_READY && retrieveEpisode() != null)
                    visibility = true
                // Each tab sends the same event type with its own key and a page name built from
                // "sky", the section and "index".
                trackingContext.action(NavigationButtonClickEvent(TrackingMetadata.getDefaultCustomEventData(
                    AnalyticsKeys.LAUNCH_LISTEN.value,
                    AEPDataMapper.analyticPageNameWithFullRoute("sky", "podcast", "index"),
                    null,
                    null)
                ))
            } else if (destination.id == R.id.stream) {
                trackingContext.action(NavigationButtonClickEvent(TrackingMetadata.getDefaultCustomEventData(
                    AnalyticsKeys.LAUNCH_STREAM.value,
                    AEPDataMapper.analyticPageNameWithFullRoute("sky", "stream", "index"),
                    null,
                    null)
                ))
            } else if (destination.id == R.id.menu) {
                trackingContext.action(NavigationButtonClickEvent(TrackingMetadata.getDefaultCustomEventData(
                    AnalyticsKeys.LAUNCH_MENU.value,
                    AEPDataMapper.analyticPageNameWithFullRoute("sky", "menu", "index"),
                    null,
                    null)
                ))
            } else if (destination.id == R.id.home) {
                trackingContext.action(NavigationButtonClickEvent(TrackingMetadata.getDefaultCustomEventData(
                    AnalyticsKeys.LAUNCH_FEATURED.value,
                    AEPDataMapper.analyticPageNameWithFullRoute("sky", "home", "index"),
                    null,
                    null)
                ))
            }
            // Applied after tracking for every destination, so the sheet state always follows the
            // latest destination.
            setMiniPlayerVisibility(visibility)
        }
        // pass the intent to handle deep link from initial launch
        if (savedInstanceState == null) {
            handleIntent(this.intent)
        }
    }

    /**
     * This function will return current episode from play service to provide info
     */
    private fun retrieveEpisode(): PodcastEpisodeInfo? {
        // The player's window index is used as a position in the channel's episode list. For
        // example, index 2 with only two episodes gives null through getOrNull. A missing
        // connector or player also returns null.
        val currentIndex = podcastConnector?.playerInstance?.currentWindowIndex ?: return null
        return podcastConnector?.currentChannelInfo?.episodes?.getOrNull(currentIndex)
    }

    override fun onChannelClickedListener(channelInfo: ChannelInfo) {
        // Navigates with the podcast section's own navigation host rather than the main container,
        // so the channel opens inside the podcast graph.
        val action = PodcastNavDirections.actionGlobalChannelFragment(channelInfo.showId)
        findNavController(R.id.podcast_nav_host_fragment).navigate(action)
    }

    override fun onChannelFollowedStatusChangeListener(
        channelInfo: ChannelInfo,
        isFollowed: Boolean
    ) {
        // The status is stored for both follow and unfollow, but the save event is tracked only on
        // follow.
        PodcastRepo(applicationContext).updateChannelIsFollowedStatus(channelInfo, isFollowed)
        if (isFollowed) {
            trackingContext.action(
                NewsPodcastSaveEvent(
                    with(AnalyticsHelper) {
                        channelInfo.toDefaultAnalyticsData(
                            "audiosave",
                            AEPDataMapper.analyticPageNameWithFullRoute("sky", "podcast", "index")
                        )
                    }
                )
            )
        }
    }

    override fun onCategoryClickedListener(category: Category) { }

    override fun onPlayingStateChanged(playerState: PlayerState) { }

    override fun onPlaylistPositionChanged(index: Int?, position: Int) { }

    /**
     * Collapsed shows the mini player at its peek height; hidden takes it off screen.
     */
    private fun setMiniPlayerVisibility(visible: Boolean) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(viewBinding.activityPodcastMiniPlayerView)
        bottomSheetBehavior.state =
            if (visible) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN
    }

    private fun initPodcastServiceConnector() {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(viewBinding.activityPodcastMiniPlayerView)
        // Any drag is turned into the expanded state, so the sheet never rests partway while the
        // user drags it.
        bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
        // Creates only one connector per activity instance. The sheet callback above is still
        // added on each call.
        if (podcastConnector == null) {
            podcastConnector = PodcastServiceConnector(
                this,
                viewBinding.activityPodcastMiniPlayerView
            ).also {
                // The mini player view receives the connector and the sheet behavior. The
                // lifecycle observer lets the connector follow the activity's lifecycle until
                // onDestroy removes it.
                viewBinding.activityPodcastMiniPlayerView.init(it, bottomSheetBehavior)
                this.lifecycle.addObserver(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        podcastConnector?.let {
            this.lifecycle.removeObserver(it)
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only hides the player here; showing it on the podcast tab is left to the destination
     * listener.
     */
    override fun onServiceConnected() {
        val navController = this.findNavController(R.id.fragment_container)
        if (navController.currentDestination?.id != R.id.podcast) {
            setMiniPlayerVisibility(false)
        }
    }

    @Subscribe
    fun onPodcastDeleteEvent(event: PodcastPlayingItemDeleteEvent) {
        // Stops playback, calls playEpisodeAtPosition for the current channel with a null
        // position, then hides the mini player.
        podcastConnector?.playerInstance?.let {
            it.stop()
        }
        podcastConnector?.playEpisodeAtPosition(podcastConnector?.currentChannelInfo, null)
        setMiniPlayerVisibility(false)
    }

    /**
     * The order of checks matters: stream links win, then article links found by path substrings,
     * then an exact match against the podcast episode URI formatted with the app scheme.
     */
    private fun handleIntent(intent: Intent?) {
        val data = intent?.data?.toString()
        val action = intent?.action
        Timber.d("Deep Link / App Link Intent Data: $data, Action: $action")
        // A URI whose segments include the stream action goes to the stream branch, even if its
        // path also contains an article action.
        if (intent != null && isStreamPageLink(intent)) {
            navigateToStream(intent)
        } else if (intent != null && isInAppUniversalArticleLink(intent)) {
            openArticleFromDeepLink()
        } else if (intent?.data?.toString() ==
            getString(R.string.podcast_open_episode_uri, getString(R.string.app_scheme))) {
            // The podcast tab's graph opens the episode from this intent (its deep link).
            findNavController(R.id.fragment_container).navigate(R.id.podcast)
        }
    }

    /**
     * For a path such as /stream/video/123, the show id "123" is passed to openStreamVideo. Any
     * other stream link opens the stream tab and may then open a carousel index.
     */
    private fun navigateToStream(intent: Intent?) {
        if (intent != null && isStreamVideo(intent)) {
            val navController = findNavController(R.id.fragment_container)
            navController.navigate(
                ShowsFragmentDirections.openStreamVideo(intent.data?.lastPathSegment)
            )
        } else {
            findNavController(R.id.fragment_container).navigate(R.id.stream)
            // If the config or the matching carousel is missing, the user stays on the stream tab.
            val config = application.getFirebaseConfig()?.streamConfig

            if (intent != null && isStreamOpinionPageLink(intent)) {
                config?.getCarousalById("opinion-programs")?.let {
                    navigateToIndex(it)
                }
            } else if (intent != null && isStreamNewsShowsPageLink(intent)) {
                config?.getCarousalById("news-shows")?.let {
                    navigateToIndex(it)
                }
            } else if (intent != null && isStreamDocumentariesPageLink(intent)) {
                config?.getCarousalById("documentaries")?.let {
                    navigateToIndex(it)
                }
            }
        }
    }

    /**
     * Returns the first carousel with a matching id, or null when carousals is null or no carousel
     * matches.
     */
    private fun StreamConfig.getCarousalById(id: String): StreamCarousal? {
        return this.carousals?.firstOrNull {
            it.carousalId == id
        }
    }

    private fun navigateToIndex(carousal: StreamCarousal) {
        val navController = findNavController(R.id.fragment_container)
        navController.navigate(
            ShowsFragmentDirections.openStreamShow(
                carousal.getIndexPageUrl(application),
                carousal.title
            )
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so openArticleFromDeepLink, which reads the activity's
        // intent rather than a parameter, sees this new link.
        setIntent(intent)
        // handle intent from in fresh launch, background and foreground launch
        handleIntent(intent)
    }

    /**
     * Uses substring matches on the path; any one of the four actions is enough.
     */
    private fun isInAppUniversalArticleLink(intent: Intent): Boolean {
        if (intent.data?.path?.contains(getString(R.string.app_action_news_story)) == true) return true
        if (intent.data?.path?.contains(getString(R.string.app_action_image_gallery)) == true) return true
        if (intent.data?.path?.contains(getString(R.string.app_action_live_coverage)) == true) return true
        if (intent.data?.path?.contains(getString(R.string.app_action_video)) == true) return true
        return false
    }

    private fun isStreamPageLink(intent: Intent): Boolean {
        // Requires an exact path segment, unlike the substring checks on the path used for the
        // other links.
        return intent.data?.pathSegments?.contains(getString(R.string.app_action_stream)) == true
    }

    private fun isStreamOpinionPageLink(intent: Intent): Boolean {
        return intent.data?.path?.contains(getString(R.string.app_action_stream_opinion)) == true
    }

    private fun isStreamNewsShowsPageLink(intent: Intent): Boolean {
        return intent.data?.path?.contains(getString(R.string.app_action_stream_news_shows)) == true
    }

    private fun isStreamDocumentariesPageLink(intent: Intent): Boolean {
        return intent.data?.path?.contains(getString(R.string.app_action_stream_documentaries)) == true
    }

    /**
     * Looks at the second-to-last segment. For /stream/video/123, the segments are [stream, video,
     * 123], and index 1 is "video", so the result is true. With one segment the index is -1,
     * getOrNull gives null, and the result is false.
     */
    private fun isStreamVideo(intent: Intent): Boolean {
        val lastSegment = intent.data?.pathSegments?.let {
            it.getOrNull(it.size - 2)
        }

        return lastSegment == "video"
    }

    /**
     * Reads the activity's current intent, which onNewIntent keeps up to date through setIntent.
     */
    private fun openArticleFromDeepLink() {
        val uri = intent?.data
        // The last path segment is taken as the article id; the only check is that it is not null.
        val articleId = uri?.lastPathSegment
        Timber.d("deeplink with article id: $articleId")

        val isArticleIDValid = articleId != null
        if (isArticleIDValid) {
            val articleIntent =
                Intent(MainActivity@ this, ArticleActivity::class.java).apply {
                    putExtras(AppDirections.showArticle(articleId!!).arguments)
                }
            startActivity(articleIntent)
        }
    }

    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel: ArticlePreviewViewModel by viewModels()
}
