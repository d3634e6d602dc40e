/*
 * Hosts the stream screen as a Compose view and turns its callbacks into navigation. Videos open
 * in the player activity. Articles open directly for premium users; for everyone else, the player
 * first runs a check in a special launch mode. Result codes from the player and breach activities
 * drive the follow-up: a geo-restriction code becomes a UI event on the view model, and a paywall
 * code opens the breach screen. When the user comes back as premium, the item the view model held
 * as pending is opened. Page views go to ChartbeatManager and the tracking context, and a playing
 * podcast is paused before any video opens.
 */
package com.sylavel.skynews.ui.stream

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sylavel.android_analytics.ChartbeatManager
import com.sylavel.android_analytics.model.AnalyticsUserAuthState
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.api.content.model.newscontent.getTitle
import com.sylavel.commonui.brighcove.MediaItem
import com.sylavel.commonui.brighcove.VideoPlayerActivity
import com.sylavel.commonui.utils.VideoEnvironmentUtil
import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector
import com.sylavel.handset.podcast.util.PlayerState
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.screen.CommonIndexPageViewRecord
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.models.AnalyticData
import com.sylavel.skynews.extentions.asAnalyticsAuthState
import com.sylavel.skynews.extentions.getDurationIfVideoContent
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.getRoute
import com.sylavel.skynews.extentions.gotoArticle
import com.sylavel.skynews.extentions.toMediaItem
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachIntentExtra
import com.sylavel.skynews.ui.stream.shows.ShowsFragmentDirections
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.AppUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt-enabled fragment whose view model holds the pending video, pending story and selected story
 * across the activity launches below, so each result callback can find what it should resume.
 */
@AndroidEntryPoint
class StreamFragment : Hilt_StreamFragment() {

    /**
     * Hilt fills this during attach, so it is ready before onViewCreated, onResume and the click
     * callbacks use it.
     */
    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2
    /**
     * Created at most once per fragment instance by initPodcastServiceConnector and registered as
     * an observer of the fragment lifecycle.
     */
    private var podcastConnector: PodcastServiceConnector? = null
    /**
     * Reset to false before every check in togglePodcastPlayback, then set to the player's state
     * at the moment a video is launched.
     */
    private var isPodcastPlaying = false
    /**
     * Stays true for the life of this fragment instance, so a recreated view without saved state
     * does not open the deep-linked video a second time.
     */
    private var isDeeplinkVideoHandled = false

    private val viewModel by viewModels<StreamViewModel>()
    private val args by navArgs<StreamFragmentArgs>()

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val videoOpenBreachScreenLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Entitlement is read when the breach screen returns, because the user may have
            // subscribed or signed in there.
            val entitlementStatus = viewModel.snApp.entitlementStatus.value
            if (isPremiumUser(entitlementStatus)) {
                // The pending item is set by the paywall branch of videoPlayerLauncher; if it is
                // null there is nothing to resume.
                viewModel.pendingMediaItemForNavigation?.run {
                    navigateToVideo(this)
                }
            }
            // user is logged in after returning from the breach screen, call trackLogin
            if (isLoggedIn(entitlementStatus))
                viewModel.trackLogin()
        }

    /**
     * Article counterpart of the launcher above; its pending story is set by the paywall branch of
     * geoBlockCheckLauncher.
     */
    private val articleOpenBreachScreenLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val entitlementStatus = viewModel.snApp.entitlementStatus.value
            if (isPremiumUser(entitlementStatus)) {
                viewModel.pendingNewsForNavigation?.run {
                    // The story opens with default arguments here, unlike onArticleNavigation,
                    // which passes a forced section.
                    gotoArticle(requireContext())
                }
            }
            // user is logged in after returning from the breach screen, call trackLogin
            if (isLoggedIn(entitlementStatus))
                viewModel.trackLogin()
        }

    /**
     * Handles the result of a normal playback launch; result codes not matched below are ignored.
     */
    private val videoPlayerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        when (it.resultCode) {
            // video is geo restricted
            606 -> {
                // If the returned intent or its MEDIA_ITEM extra is missing, the callback ends
                // without raising an event.
                val videoId = it.data?.getMediaItem()?.id ?: return@registerForActivityResult
                viewModel.setEvent(
                    StreamView.UIEvent.VideoGeoRestrictionEvent(
                        videoId,
                        it.data?.getMediaItem()?.isDeepLinkedVideo == true
                    )
                )
            }

            // video needs a subscription, show the breach screen
            607 -> {
                val mediaItem = it.data?.getMediaItem()
                // Stored before the breach screen launches so its callback can reopen the video. A
                // null item still opens the breach screen, with an empty title and image, but
                // nothing is resumed afterwards.
                viewModel.pendingMediaItemForNavigation = mediaItem
                videoOpenBreachScreenLauncher.launch(
                    BreachActivity.getIntent(
                        context = requireContext(),
                        extra = BreachIntentExtra(
                            breachStoryTitle = mediaItem?.title ?: "",
                            breachStoryImage = mediaItem?.thumbnail ?: "",
                            isArticleBreach = true,
                            hasVideo = true,
                            videoDuration = mediaItem?.duration,
                            analyticData = mediaItem?.analyticsData as? AnalyticData,
                        )
                    )
                )
            }
        }
    }

    /**
     * Launched only from onArticleNavigation for non-premium users, with the player in
     * geo-block-check mode rather than normal playback.
     */
    private val geoBlockCheckLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        when (it.resultCode) {
            // video is geo restricted
            606 -> {
                val videoId = it.data?.getMediaItem()?.id ?: return@registerForActivityResult
                viewModel.setEvent(
                    StreamView.UIEvent.VideoGeoRestrictionEvent(
                        videoId,
                        it.data?.getMediaItem()?.isDeepLinkedVideo == true
                    )
                )
            }

            // article needs a subscription, show the breach screen
            608 -> {
                // Reads the story that onArticleNavigation stored just before launching; if none
                // is set, no breach screen opens.
                viewModel.getSelectedStreamStory()?.run {
                    viewModel.pendingNewsForNavigation = this
                    val title = getTitle() ?: ""
                    val imgUrl = images?.getDisplayImage()?.link ?: ""
                    val isPreviewVideo = this.primaryVideo != null
                    val duration = this.getDurationIfVideoContent()
                    // Analytics are rebuilt from the story itself, because this path has no
                    // MediaItem carrying them.
                    val analyticData = AnalyticData(
                        section = AnalyticsHelper.getAnalyticsSection(this.primarySection),
                        article = AnalyticsHelper.getAnalyticsArticle(this),
                        contentType = this.contentType,
                        route = primarySection?.route,
                    )
                    articleOpenBreachScreenLauncher.launch(
                        BreachActivity.getIntent(
                            context = requireContext(),
                            extra = BreachIntentExtra(
                                breachStoryTitle = title,
                                breachStoryImage = imgUrl,
                                isArticleBreach = true,
                                hasVideo = isPreviewVideo,
                                videoDuration = duration,
                                analyticData = analyticData,
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The fragment's callbacks are passed in as function references, so the composable triggers
     * navigation without holding the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                SkyNewsTheme {
                    StreamScreen(
                        onDirectVideoNavigation = this@StreamFragment::onDirectVideoNavigation,
                        onArticleNavigation = this@StreamFragment::onArticleNavigation,
                        onCarousalHeaderClick = this@StreamFragment::onCarousalHeaderClick,
                        onVideoGeoBlockingProxyLinkClick = this@StreamFragment::onVideoGeoBlockingProxyLinkClick,
                        isSystemInDarkTheme = isSystemInDarkTheme()
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack. The auth state
        // falls back to ANONYMOUS when there is no entitlement status.
        ChartbeatManager.trackNativePage(
            url = "https://www.media-portal.example/stream",
            title = "stream",
            sectionList = mutableListOf("stream", "index"),
            userAuthState = (viewModel.application as SNApp).entitlementStatus.value?.asAnalyticsAuthState()
                ?: AnalyticsUserAuthState.AuthState.ANONYMOUS,
        )

        // Opens the deep-linked video only on a first creation (no saved state) and only if this
        // instance has not already handled it.
        args.deeplinkVideoId?.takeIf { savedInstanceState == null && !isDeeplinkVideoHandled }?.let { id ->
            isDeeplinkVideoHandled = true
            // A Video is built from the id alone, with a zero duration and no analytics, and is
            // marked to show the popup.
            onDirectVideoNavigation(
                video = Video(null, null, null, null, 0L, null, id),
                analyticData = null,
                showPopup = true
            )
        }

        // Called on every view creation; the null check inside keeps it to one connector.
        initPodcastServiceConnector()
    }

    /**
     * Creates the connector only if it is absent and ties it to the fragment lifecycle;
     * togglePodcastPlayback later reads its player.
     */
    private fun initPodcastServiceConnector() {
        if (podcastConnector == null) {
            podcastConnector =
                PodcastServiceConnector(
                    activity,
                    object : PodcastServiceConnector.PodcastServiceListener {
                        override fun onServiceConnected() {
                        }

                        override fun onPlayingStateChanged(playerState: PlayerState) {
                        }

                        override fun onPlaylistPositionChanged(position: Int?, size: Int) {
                        }
                    }
                )
            // The connector was assigned on the line above, so the `!!` holds.
            lifecycle.addObserver(podcastConnector!!)
        }
    }

    /**
     * Unregisters the connector so it no longer receives this fragment's lifecycle events.
     */
    override fun onDetach() {
        super.onDetach()
        podcastConnector?.let { podcastConnector ->
            lifecycle.removeObserver(podcastConnector)
        }
    }

    internal fun onVideoGeoBlockingProxyLinkClick(url: String) {
        AppUtil.openUrlInBrowser(context = requireContext(), url = Uri.parse(url))
    }

    /**
     * Navigates first, then records an index page view for the show.
     */
    internal fun onCarousalHeaderClick(showTitle: String, slug: String?) {
        findNavController().navigate(
            ShowsFragmentDirections.openStreamShow(showTitle, slug)
        )
        // For example, slug "weather" gives route "stream/weather", and a null slug gives
        // "stream".
        val showRoute = slug?.let { "stream/$it" } ?: "stream"
        val analyticsPageName = AEPDataMapper.analyticPageNameWithFullRoute(
            masthead = "sky",
            route = showRoute,
            contentType = "index",
        )

        // The same derived name is used as both the screen name and the page name.
        trackingContext.screen(
            CommonIndexPageViewRecord(
                metaData = TrackingMetadata.getDefaultPageViewData(
                    screenName = analyticsPageName,
                    pageName = analyticsPageName,
                    contentType = "index",
                    route = showRoute,
                )
            )
        )
    }

    /**
     * Tracks the page even when the video is null, then builds a MediaItem and hands it to
     * navigateToVideo. The deep link calls this with showPopup set; the composable uses the
     * defaults.
     */
    private fun onDirectVideoNavigation(
        video: Video?,
        analyticData: AnalyticData?,
        newsStory: NewsStory? = null,
        showPopup: Boolean = false,
    ) {

        ChartbeatManager.trackNativePage(
            url = newsStory?.link,
            title = video?.title,
            author = newsStory?.authors?.map { it.name }?.joinToString(", "),
            section = newsStory?.primarySection?.caption,
            sectionList = mutableListOf("stream", "index", video?.title ?: ""),
            userAuthState = (requireActivity().application as SNApp).entitlementStatus.value?.asAnalyticsAuthState()
                ?: AnalyticsUserAuthState.AuthState.ANONYMOUS,
        )

        video?.run {
            // The route comes from the remote config, and a missing config or stream config passes
            // a null route to toMediaItem.
            val firebaseConfig = viewModel.snApp.getFirebaseConfig()
            val route = firebaseConfig?.streamConfig?.getRoute(requireActivity().application)
            val mediaItem = toMediaItem(
                route,
                analyticData,
                showPopup
            )

            // If toMediaItem returns null, nothing opens.
            mediaItem?.run {
                navigateToVideo(this)
            }
        }
    }

    /**
     * Pauses the podcast, picks the player environment from the stored mode, and reads the premium
     * flag at launch time so it reflects the latest entitlement.
     */
    private fun navigateToVideo(mediaItem: MediaItem) {
        togglePodcastPlayback()
        val envMode = AppPreferences.getEnvMode(requireContext())
        videoPlayerLauncher.launch(
            VideoPlayerActivity.getIntent(
                context = requireContext(),
                environment = VideoEnvironmentUtil.getVideoEnvironmentByMode(envMode),
                isPremiumUser = isPremiumUser(viewModel.snApp.entitlementStatus.value),
                mediaItem = mediaItem,
            )
        )
    }

    /**
     * On API 33 and later the typed overload is used; older versions use the untyped call, where
     * `as?` gives null for a value of another type.
     */
    private fun Intent.getMediaItem(): MediaItem? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getSerializableExtra("MEDIA_ITEM", MediaItem::class.java)
        } else {
            this.getSerializableExtra("MEDIA_ITEM") as? MediaItem
        }

    /**
     * If the connector or its player is absent, the flag stays false and nothing is paused;
     * otherwise playback is paused only when it is currently playing.
     */
    private fun togglePodcastPlayback() {
        isPodcastPlaying = false
        podcastConnector?.playerInstance?.isPlaying?.let {
            isPodcastPlaying = it
            if (isPodcastPlaying)
                podcastConnector?.playerInstance?.pause()
        }
    }

    /**
     * Premium users open the article straight away. Others go through the player's geo-block
     * check, whose result launches the breach screen.
     */
    internal fun onArticleNavigation(newsStory: NewsStory) {

        // The carousel cache is handed to ArticleActivity before either branch, so every article
        // opened from here has the list available.
        ArticleActivity.setCachedArticles(viewModel.getDefaultCarousalNewsCache().toMutableList())

        if (isPremiumUser(viewModel.snApp.entitlementStatus.value)) {
            newsStory.gotoArticle(
                context = requireContext(),
                forcedSection = "stream,index"
            )
        } else {
            // For a non-premium user, a story without a primary video opens nothing.
            newsStory.primaryVideo?.let { video ->
                val firebaseConfig = viewModel.snApp.getFirebaseConfig()
                val route = firebaseConfig?.streamConfig?.getRoute(requireActivity().application)
                video.toMediaItem(
                    route,
                    null,
                    false
                )?.run {
                    // Stored so the paywall branch of geoBlockCheckLauncher can build the breach
                    // screen from this story.
                    viewModel.setSelectedStreamStory(newsStory)
                    val envMode = AppPreferences.getEnvMode(requireContext())
                    geoBlockCheckLauncher.launch(
                        VideoPlayerActivity.getIntent(
                            context = requireContext(),
                            environment = VideoEnvironmentUtil.getVideoEnvironmentByMode(envMode),
                            isPremiumUser = true,
                            mediaItem = this,
                            isLaunchPurposeGeoBlockCheck = true,
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs on each resume, including returns from the player and breach activities, so every
     * return records another page view.
     */
    override fun onResume() {
        super.onResume()
        // `with(AnalyticsHelper)` brings trackPageViewWithRoute into scope as an extension on the
        // tracking context.
        with(AnalyticsHelper) {
            trackingContext.trackPageViewWithRoute(
                getString(R.string.analytics_section_name_stream),
            )
        }
    }
}
