/*
 * Shows a swipeable pager of news articles and owns one video player that the pager's pages share,
 * which also moves into picture-in-picture. Articles come from a one-shot static cache, a route,
 * an article id, or a story passed in the navigation arguments. Loader results flow through
 * onArticleFetched or onNewsArticlesFetched into updateArticlePager, which rebuilds the adapter
 * each time. Player events post analytics on EventBus, request or abandon audio focus, and attach
 * the ExoPlayer to the Zallavan session, while network loss pauses playback and shows a snackbar.
 * onCreate must copy the cache and set up the player before calling super.onCreate.
 */
package com.sylavel.skynews.ui.article

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.navArgs
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.api.content.model.newscontent.LinkParams
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.commonapi.service.common.NetworkState
import com.sylavel.commonapi.service.common.NetworkStateUtil
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.commonui.brighcove.AudioFocusManager
import com.sylavel.commonui.brighcove.DismissActivePiPSessionsEvent
import com.sylavel.commonui.brighcove.NewsVideoView
import com.sylavel.commonui.brighcove.VideoPlayerActivity
import com.sylavel.commonui.databinding.CastingMiniPlayerItemBinding
import com.sylavel.commonui.models.LogGoogleCastAnalyticsEvent
import com.sylavel.commonui.models.LogPIPAnalyticsEvent
import com.sylavel.commonui.utils.VideoEnvironmentUtil
import com.sylavel.commonui.utils.adjustWindowInsetsInFullScreen
import com.sylavel.commonui.utils.setTransparentStatusBar
import com.sylavel.coraltalk.CommentsUtil.show
import com.sylavel.liveblog.listener.OnLiveBlogHyperlinkClickListener
import com.sylavel.liveblog.listener.OnLiveBlogImageClickListener
import com.sylavel.liveblog.listener.OnLiveBlogJoinConversationClickListener
import com.sylavel.liveblog.listener.OnLiveBlogVideoClickListener
import com.sylavel.receipt.utils.TAG
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.models.ArticleTrackingMetaData
import com.sylavel.skynews.databinding.ActivityArticleBinding
import com.sylavel.skynews.databinding.NewsVideoItemBinding
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.isPremiumUser
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.showGeoBlockingDialog
import com.sylavel.skynews.extentions.toMediaItem
import com.sylavel.skynews.helper.imp.convertToCommentTrackingMetadata
import com.sylavel.skynews.ui.common.list.row.SharedVideoViewProvider
import com.sylavel.skynews.ui.compose.screens.roadblock.RoadBlockFragment
import com.sylavel.skynews.ui.extensions.asVideoAnalyticsData
import com.sylavel.skynews.ui.getInternetUnavailableSnackBar
import com.sylavel.skynews.ui.imagegallary.GalleryActivity
import com.sylavel.skynews.ui.imagegallary.GalleryActivityDirections
import com.sylavel.skynews.ui.imagegallary.ImageGalleryData
import com.sylavel.skynews.ui.viewmodels.ArticleLoaderVewModel
import com.sylavel.skynews.ui.viewmodels.ArticleViewModel
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.ArticleTwitterWebViewManager
import com.sylavel.skynews.util.DateTimeUtil
import zallavan.analytics.Zallavan
import zallavan.analytics.ZallavanExoPlayerWrapper
import zallavan.analytics.ZallavanMediaSession
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ArticleActivity : Hilt_ArticleActivity(), SharedVideoViewProvider, RoadBlockFragment.SubscriptionUpdateListener,
    OnLiveBlogJoinConversationClickListener, OnLiveBlogImageClickListener, OnLiveBlogVideoClickListener,
    OnLiveBlogHyperlinkClickListener {

    /**
     * Navigation arguments: fetchArticles reads route, articleId and newsStory, and
     * updateArticlePager reads analyticsSectionList.
     */
    private val args: ArticleActivityArgs by navArgs()
    private val viewModel by viewModels<ArticleLoaderVewModel>()
    /**
     * Opened once when the activity is constructed and closed in onDestroy; players are attached
     * to it on each DID_SET_VIDEO event.
     */
    private val zallavanSession = Zallavan.openMediaSession()
    /**
     * Stories currently bound to the pager, indexed by the pager's currentItem for analytics and
     * reused when onResume rebuilds the adapter.
     */
    private var currentNewsStories = emptyList<NewsStory>()
    private val articleViewModel: ArticleViewModel by viewModels()
    private lateinit var viewBinding: ActivityArticleBinding
    lateinit var twitterManager: ArticleTwitterWebViewManager
    private var audioFocusManager: AudioFocusManager? = null

    private lateinit var newsVideoBinding: NewsVideoItemBinding
    /**
     * Snapshot of the companion cache taken at the start of onCreate; when it is non-empty,
     * fetchArticles uses it before any network load.
     */
    private var mCachedArticles: MutableList<NewsStory>? = null
    private var articlePagerAdapter: ArticlePagerAdapter? = null

    private lateinit var networkSnackBar: Snackbar
    /**
     * Set only when loss of network paused a video that was playing, so a later Available state
     * resumes only that playback.
     */
    private var videoPlayInterruptedDueToNetworkUnavailability = false
    /**
     * Raised by onPaymentUpdated and consumed once by the next onResume.
     */
    private var shouldUpdateAdapter = false

    /**
     * Registered in a property initializer, so registration happens before the activity is
     * started, which the Activity Result API requires.
     */
    private val videoPlayerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 606: playback was geo-blocked
        if (result.resultCode == 606) {
            // The hero is marked geo-blocked before the dialog opens, so the article reflects the
            // block even if the dialog is dismissed.
            articleViewModel.updateGeoBlockingStatusInArticleHero()
            this.showGeoBlockingDialog(articleViewModel.getGeoBlockingConfig())
        }
    }

    override fun onStop() {
        twitterManager.onCleared()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // A refresh keeps the same story list but builds a new adapter, and restores the pager's
        // current position instead of jumping back to args.articleId.
        if (shouldUpdateAdapter) {
            updateArticlePager(currentNewsStories, isRefresh = true)
            shouldUpdateAdapter = false
        }

        // Created lazily on the first resume and then reused. The cast requires baseVideoView,
        // assigned in onCreate, to be a BrightcoveExoPlayerVideoView; until this runs, the audio
        // focus calls in the player listeners do nothing.
        if (audioFocusManager == null) {
            audioFocusManager = AudioFocusManager(this, baseVideoView as BrightcoveExoPlayerVideoView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Copied first and the static field cleared at once, so only this instance consumes the
        // list handed over through setCachedArticles.
        copyCachedArticlesToInstanceVariable()
        // The player binding, its environment and baseVideoView are all set up before
        // super.onCreate, so they exist while the superclass's onCreate runs.
        newsVideoBinding = NewsVideoItemBinding.inflate(layoutInflater)
        val mode = AppPreferences.getEnvMode(this)
        newsVideoBinding.player.setEnvironment(VideoEnvironmentUtil.getVideoEnvironmentByMode(mode))
        viewBinding = ActivityArticleBinding.inflate(layoutInflater)
        baseVideoView = newsVideoBinding.player.videoView
        super.onCreate(savedInstanceState)
        window.setTransparentStatusBar()
        setContentView(viewBinding.root)

        // The cast mini player is inflated separately and added into its container.
        val castMiniPlayerView = CastingMiniPlayerItemBinding.inflate(layoutInflater).root
        viewBinding.castMiniPlayerContainer.addView(castMiniPlayerView)

        viewBinding.root.adjustWindowInsetsInFullScreen()

        // Runs before the observers are attached; LiveData delivers the latest value when an
        // observer subscribes, so a result that arrives early is not lost.
        fetchArticles()

        // A single-article result is wrapped and routed through the same pager path as a list
        // result.
        viewModel.newsStory.observe(this) { onArticleFetched(it) }

        viewModel.newsArticles.observe(this) {
            onNewsArticlesFetched(it)
        }

        viewModel.isLoading.observe(this) {
            onLoadingStateChanged(it)
        }

        // Retry repeats the whole fetchArticles priority order, including the cached-list branch.
        viewBinding.retryButton.setOnClickListener {
            fetchArticles()
        }

        attachZallavanInSharedPlayer()

        // The snackbar is created before the network observer is attached, because
        // onNetworkStateChanged reads it.
        networkSnackBar = viewBinding.root.getInternetUnavailableSnackBar()
        NetworkStateUtil.networkState.observe(this) {
            onNetworkStateChanged(it)
        }

        // Cast analytics use the story at the pager's current position; getOrNull yields a null
        // payload when that position is outside currentNewsStories, for example while the list is
        // still empty.
        videoView.eventEmitter.on("setMediaInfo") {

            EventBus.getDefault().post(
                LogGoogleCastAnalyticsEvent(
                    currentNewsStories.getOrNull(viewBinding.articlePager.currentItem)?.let {
                        it.asVideoAnalyticsData(it.primaryVideo)
                    }
                )
            )
        }
        // Picture-in-picture analytics are taken from the current page in the same way as the cast
        // event.
        videoView.eventEmitter.on(EventType.DID_ENTER_PICTURE_IN_PICTURE_MODE) {

            EventBus.getDefault().post(
                LogPIPAnalyticsEvent(
                    currentNewsStories.getOrNull(viewBinding.articlePager.currentItem)?.let {
                        it.asVideoAnalyticsData(it.primaryVideo)
                    }
                )
            )
        }

        // Registration lets onPiPDismissEvent receive events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
        val eventEmitter = videoView.eventEmitter

        // A second listener on the same event keeps the video playing once the window enters
        // picture-in-picture.
        eventEmitter.on(EventType.DID_ENTER_PICTURE_IN_PICTURE_MODE) {
            baseVideoView.start()
        }

        // Focus is requested on PLAY and abandoned on COMPLETED, STOP and PAUSE, so focus is held
        // only while this player is playing.
        eventEmitter.on(EventType.PLAY) {
            audioFocusManager?.requestAudioFocus()
        }

        eventEmitter.on(EventType.COMPLETED) { event ->
            audioFocusManager?.abandonAudioFocus()
        }

        eventEmitter.on(EventType.STOP) { event ->
            audioFocusManager?.abandonAudioFocus()
        }

        eventEmitter.on(EventType.PAUSE) { event ->
            audioFocusManager?.abandonAudioFocus()
        }

        // On tablets, every registered ArticleActivity receives this event, including this one,
        // and each instance whose inActivePip is true finishes.
        if (isTablet())
            EventBus.getDefault().post(DismissActivePiPSessionsEvent)
    }

    fun onNetworkStateChanged(networkState: NetworkState) {
        // This local shadows the videoView property with the inner Brightcove view, which provides
        // isPlaying, start and pause.
        val videoView = videoView.videoView
        // On Available, playback resumes only if the snackbar is still showing and the flag is
        // set; the flag is cleared in every case. Other states leave both the player and the
        // snackbar as they are.
        if (networkState == NetworkState.Available) {
            if (networkSnackBar.isShown) {
                if (videoPlayInterruptedDueToNetworkUnavailability)
                    videoView.start()
                networkSnackBar.dismiss()
            }
            videoPlayInterruptedDueToNetworkUnavailability = false
        } else if (networkState == NetworkState.Unavailable) {
            // Only a video that is actually playing gets paused and flagged, so a video the user
            // had already paused stays paused when the network returns.
            if (videoView.isPlaying) {
                videoView.pause()
                videoPlayInterruptedDueToNetworkUnavailability = true
            }
            if (!networkSnackBar.isShown)
                networkSnackBar.show()
        }
    }

    private fun fetchArticles() {
        // Branches are tried in order. Example: with no cache, a null route, a null newsStory and
        // articleId "abc", only loadArticle("abc") runs. If articleId is also null, nothing loads.
        // A cached list that is empty falls through to the later branches.
        when {
            mCachedArticles != null && mCachedArticles!!.isNotEmpty() -> updateArticlePager(mCachedArticles!!)
            args.route != null -> {
                args.route?.let { viewModel.loadArticles(it) }
            }

            args.newsStory == null -> args.articleId?.let { viewModel.loadArticle(it) }
            else -> {
                viewModel.setNewsContent(args.newsStory!!)
            }
        }
    }

    /**
     * Only GenericError shows the error text and retry button; NetworkError is only logged, and
     * null or other states are ignored. A Success whose results are null leaves the pager
     * unchanged.
     */
    fun onNewsArticlesFetched(resultWrapper: ResultWrapper<ContentResponse>?) {
        when (resultWrapper) {
            is ResultWrapper.Success -> {
                isErrorMessageShown(false)
                resultWrapper.value.results?.let { updateArticlePager(it) }
            }

            is ResultWrapper.GenericError -> {
                isErrorMessageShown(true)
                Log.w(TAG, "Articles fetch error: ${resultWrapper.error}")
            }

            is ResultWrapper.NetworkError -> Log.w(TAG, "Articles fetch error: ${resultWrapper.error}")
            else -> {}
        }
    }

    /**
     * Each call replaces the adapter. analyticsSectionList is split on commas, so "uk,politics"
     * becomes ["uk", "politics"].
     */
    private fun updateArticlePager(newsStories: List<NewsStory>, isRefresh: Boolean = false) {
        try {
            this.currentNewsStories = newsStories
            isErrorMessageShown(false)
            // The position is read before the new adapter is attached, so a refresh can restore it
            // afterwards.
            val currentPosition = viewBinding.articlePager.currentItem

            articlePagerAdapter = null
            articlePagerAdapter = ArticlePagerAdapter(
                this, args.route, currentNewsStories,
                args.analyticsSectionList?.split(",")
            )
            viewBinding.articlePager.adapter = articlePagerAdapter

            if (!isRefresh) {
                // On a first load, the pager jumps to the story whose id equals args.articleId.
                // Example: with ids [a, b, c] and articleId b, the index is 1. When no id matches,
                // indexOfFirst returns -1 and the position is left unchanged.
                val index = newsStories.indexOfFirst { it.id == args.articleId }
                if (index >= 0) viewBinding.articlePager.setCurrentItem(index, false)
            } else
                viewBinding.articlePager.setCurrentItem(currentPosition, false)
        } catch (ex: Exception) {
            // Any exception while rebuilding shows the error views with retry and is logged
            // instead of propagating.
            isErrorMessageShown(true)
            Log.e("UpdateArticlePagerError", "Error updating article pager: ${ex.message}")
        }
    }

    fun onArticleFetched(resultWrapper: ResultWrapper<NewsStory>?) {
        when (resultWrapper) {
            is ResultWrapper.Success -> {
                isErrorMessageShown(false)
                // The single story becomes a one-element ContentResponse, so the pager shows
                // exactly that article at index 0.
                onNewsArticlesFetched(
                    ResultWrapper.Success(ContentResponse(listOf(resultWrapper.value)))
                )
            }

            is ResultWrapper.GenericError -> {
                isErrorMessageShown(true)
                Log.w(TAG, "Article fetch error: ${resultWrapper.error}")
            }

            is ResultWrapper.NetworkError -> Log.w(TAG, "Article fetch error: ${resultWrapper.error}")
            else -> {}
        }
    }

    fun onLoadingStateChanged(isLoading: Boolean) {
        viewBinding.progress.show(isLoading)
    }

    /**
     * The error text and the retry button are always shown or hidden together.
     */
    private fun isErrorMessageShown(isVisible: Boolean) {
        viewBinding.loadingWithErrorMessageText.show(isVisible)
        viewBinding.retryButton.show(isVisible)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The pager and the picture-in-picture container have opposite visibility.
        viewBinding.articlePager.setVisibility(!isInPictureInPictureMode)
        viewBinding.pipPlayerContainer.setVisibility(isInPictureInPictureMode)
        (videoView.parent as? ViewGroup)?.removeAllViews()
        // removeAllViews clears every child of the player's current parent, not only the player,
        // before the player is added to pipPlayerContainer; this happens both when entering and
        // when leaving picture-in-picture.
        viewBinding.pipPlayerContainer.addView(videoView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static cache again, so a list set through setCachedArticles while this
        // activity was alive does not reach the next instance.
        cachedArticles = null
        zallavanSession?.close()
        EventBus.getDefault().unregister(this)
        audioFocusManager?.abandonAudioFocus()
    }

    /**
     * The single shared player, exposed to the pager pages through SharedVideoViewProvider.
     */
    override val videoView: NewsVideoView
        get() = newsVideoBinding.player

    private fun attachZallavanInSharedPlayer() {
        // Attaches the ExoPlayer to the Zallavan session each time a video is set, and only for
        // an ExoPlayer display. Failures are logged and playback continues untracked.
        videoView.eventEmitter.on(EventType.DID_SET_VIDEO) {
            try {
                val videoDisplay = videoView.videoView.videoDisplay
                if (videoDisplay is ExoPlayerVideoDisplayComponent) {
                    // exoPlayer may be null here and is passed to the wrapper as it is.
                    val exoPlayer: ExoPlayer? = videoDisplay.exoPlayer
                    zallavanSession?.attachPlayer(ZallavanExoPlayerWrapper(exoPlayer))
                }
            } catch (e: Exception) {
                Log.e("Error", "Failed to get ExoPlayer instance", e)
            }
        }
    }

    override fun onLiveBlogJoinConversationClicked() {
        // Comments open only when the adapter exists and its news has an id. Missing terms or
        // guidelines in the remote config become empty strings, and the analytics metadata is
        // passed as a JSON string.
        articlePagerAdapter?.let { adapter ->
            adapter.news?.id?.let {
                val commentAnalyticsData = commentEncodedMetaData(adapter.news)
                val terms = application.getFirebaseConfig()?.settings?.termsConditions
                    ?: ""
                val guideline = application.getFirebaseConfig()
                    ?.commentGuidelines ?: ""
                val commentIntent = CommentsActivity.getIntent(
                    this, it, false, commentAnalyticsData, terms,
                    guideline, true
                )
                commentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(commentIntent)
            }
        }
    }

    override fun onLiveBlogImageClickListener(imageUrl: String, caption: String) {
        // Nothing opens when the adapter or its news is null.
        if (articlePagerAdapter?.news == null)
            return
        val images = arrayListOf<Image>()
        // The clicked image becomes a one-item gallery opened at index 0; width and height are
        // given as 0 and the URL is set through the link property.
        val image = Image(
            caption = caption,
            height = 0,
            link_params = LinkParams(),
            width = 0
        )
        image.link = imageUrl
        images.add(image)
        if (images.isNotEmpty()) {
            val data = ImageGalleryData(images, 0)
            val action = GalleryActivityDirections.openImageGallery(
                data = data,
            )
            val intent = Intent(applicationContext, GalleryActivity::class.java)
            // The gallery's navigation arguments travel to GalleryActivity as plain intent extras.
            intent.putExtras(action.arguments)
            startActivity(intent)
        }
    }

    override fun onLiveBlogVideoClicked(
        originId: String,
        origin: String,
        duration: String,
        caption: String,
        title: String,
        videoThumbnailUrl: String
    ) {
        // The live blog's duration string is converted to milliseconds for the Video model.
        val durationInt = DateTimeUtil.convertDurationStringToMillis(duration)
        val video = Video(
            caption = caption,
            duration = durationInt,
            image = videoThumbnailUrl,
            originId = originId,
            title = title,
            origin = origin
        )
        // Premium status defaults to false when the application is not an SNApp. The result comes
        // back through videoPlayerLauncher, which handles the geo-block result code.
        video.originId?.let {
            val currentMedia = video.toMediaItem(getString(R.string.ad_slug), null)
            val envMode = VideoEnvironmentUtil.getVideoEnvironmentByMode(AppPreferences.getEnvMode(this))
            val isPremiumUser = (application as? SNApp)?.isPremiumUser()
            videoPlayerLauncher.launch(
                VideoPlayerActivity.getIntent(
                    this,
                    envMode,
                    isPremiumUser = isPremiumUser ?: false,
                    mediaItem = currentMedia,
                )
            )
        }
    }

    override fun onHyperlinkArticleClickListener(capiId: String, url: String) {
        openArticleFromInAppLink(capiId, url)
    }

    private fun openArticleFromInAppLink(articleId: String, link: String) {
        // A fresh instance receives only articleId, so unless setCachedArticles was called
        // beforehand, its fetchArticles falls through to loadArticle.
        val intent = Intent(this, ArticleActivity::class.java)
        val articleDirections = AppDirections.showArticle(articleId = articleId)
        intent.putExtras(articleDirections.arguments)

        startActivity(intent)
    }

    @Subscribe
    fun onPiPDismissEvent(event: DismissActivePiPSessionsEvent) {
        // Only an instance that is currently in picture-in-picture closes itself; others ignore
        // the event.
        if (inActivePip)
            finish()
    }

    companion object {
        /**
         * A one-shot hand-off: a caller sets the list before starting the activity, and the next
         * onCreate takes it and clears it.
         */
        private var cachedArticles: MutableList<NewsStory>? = null
        fun setCachedArticles(articles: MutableList<NewsStory>?) {
            cachedArticles = articles
        }
    }

    private fun copyCachedArticlesToInstanceVariable() {
        mCachedArticles = cachedArticles
        cachedArticles = null
    }

    override fun onPaymentUpdated() {
        // The rebuild is deferred to onResume instead of happening immediately.
        shouldUpdateAdapter = true
    }

    fun toArticleTrackingMetaData(
        story: NewsStory,
        isLiveBlogPage: Boolean,
        isVideoArticle: Boolean,
        route: String,
        percent: String?,
        termsConditions: String?,
        commentGuidelines: String?
    ): ArticleTrackingMetaData {
        // The route loses its "app-route/" prefix and is lowercased with the default locale, so
        // "app-route/News/UK" becomes "news/uk". A missing live date becomes "", and the edit-tool
        // and gifting flags are always false.
        return ArticleTrackingMetaData(
            byline = story.byline,
            liveDate = story.dateLive?.date ?: "",
            articleId = story.id,
            paidStatus = story.paidStatus,
            headline = story.headline,
            originalSource = story.originalSource,
            route = route.replace("app-route/", "").lowercase(Locale.getDefault()),
            contentType = AnalyticsHelper.getContentType(story),
            hasVideo = isVideoArticle,
            hasEdTool = false,
            isCommentEnabled = story.commentsAllowed,
            link = story.link,
            authors = story.authors?.mapNotNull { it.name },
            cononicalUrl = story.canonicalUrl,
            giftingEnable = false,
            giftingConsumed = false,
            termsConditionUrl = termsConditions.orEmpty(),
            commentGuidelinesUrl = commentGuidelines.orEmpty()
        )
    }


    fun commentEncodedMetaData(story: NewsStory?): String {
        // Returns "" when story is null. Otherwise the route comes from the primary section, or ""
        // if absent, and the tracking metadata is converted for comments and serialised with Gson.
        var jsonMetaData = ""
        story?.let {
            val route = it.primarySection?.route.orEmpty()
            jsonMetaData = Gson().toJson(
                toArticleTrackingMetaData(
                        story = it, isLiveBlogPage = false, isVideoArticle = false, route = route, percent = "0",
                        termsConditions = application.getFirebaseConfig()?.settings?.termsConditions,
                        commentGuidelines = application.getFirebaseConfig()
                            ?.commentGuidelines
                    ).convertToCommentTrackingMetadata()
            )
        }
        return jsonMetaData
    }
}
