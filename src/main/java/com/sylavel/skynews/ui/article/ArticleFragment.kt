/*
 * Shows one news story as a RecyclerView list, with the rows built by ArticleViewModel and redrawn
 * whenever the view model's LiveData streams emit. onViewCreated reads the serialized story and
 * the route from the arguments packed by newInstance. It then starts the view model's article,
 * save-status and live coverage loads, wires the observers and control-bar clicks, loads a banner
 * ad and sends analytics. Row clicks from the adapters lead to video playback, the image gallery,
 * comments, promo links or key-highlight expand and collapse. A lifecycle-bound
 * PodcastServiceConnector lets video playback pause a playing podcast, and isPodcastPlaying
 * records whether to resume it later.
 */
package com.sylavel.skynews.ui.article

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Response
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sylavel.android_analytics.ChartbeatManager
import com.sylavel.android_analytics.model.AnalyticsUserAuthState
import com.sylavel.api.content.comments.CommentCountQuery
import com.sylavel.api.content.model.ContentType
import com.sylavel.api.content.model.livecoverage.EntryData
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.api.content.model.newscontent.hasVideo
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.commonui.brighcove.PictureInPictureActivity
import com.sylavel.commonui.brighcove.VideoPlayerActivity
import com.sylavel.commonui.utils.VideoEnvironmentUtil
import com.sylavel.commonui.utils.setLightStatusBarIconsIfPossible
import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector
import com.sylavel.handset.podcast.util.PlayerState
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.trackArticleViewAnalytics
import com.sylavel.skynews.analytics.models.AnalyticData
import com.sylavel.skynews.databinding.FragmentArticleBinding
import com.sylavel.skynews.extentions.asAnalyticsAuthState
import com.sylavel.skynews.extentions.beginColorTransition
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.getLCLastUpdateTime
import com.sylavel.skynews.extentions.isPremiumUser
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.extentions.isUserLoggedIn
import com.sylavel.skynews.extentions.setTextHideIfEmptyOrZero
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.extentions.showGeoBlockingDialog
import com.sylavel.skynews.extentions.toMediaItem
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.AuthenticationActivity
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.list.row.ArticleHeroVhData
import com.sylavel.skynews.ui.common.list.row.ArticleHeroWithSharedVideoViewVh
import com.sylavel.skynews.ui.common.list.row.ArticleHeroWithSharedVideoViewVhData
import com.sylavel.skynews.ui.common.list.row.ButtonVhData
import com.sylavel.skynews.ui.common.list.row.ImageVhData
import com.sylavel.skynews.ui.common.list.row.LCFeedVhData
import com.sylavel.skynews.ui.common.list.row.LCHighlightVhData
import com.sylavel.skynews.ui.common.list.row.PromoVhData
import com.sylavel.skynews.ui.common.list.row.SharedVideoViewProvider
import com.sylavel.skynews.ui.common.list.row.TabletArticleHeaderVhData
import com.sylavel.skynews.ui.common.list.row.VideoThumbnailVhData
import com.sylavel.skynews.ui.extensions.asVideoAnalyticsData
import com.sylavel.skynews.ui.imagegallary.GalleryActivity
import com.sylavel.skynews.ui.imagegallary.GalleryActivityDirections
import com.sylavel.skynews.ui.imagegallary.ImageGalleryData
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity
import com.sylavel.skynews.ui.viewmodels.ArticleViewModel
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.AppUtil
import com.sylavel.skynews.util.ArticleTwitterWebViewManager
import java.util.Arrays

class ArticleFragment : Hilt_ArticleFragment<FragmentArticleBinding>() {

    /**
     * Read in onViewCreated, onShareButtonClicked, openVideo and trackEmbeddedAssetClicked, so it
     * must be assigned before the view is created; reading an unassigned lateinit property throws.
     */
    lateinit var trackingContext: NewsAuTrackingContextV2
    lateinit var twitterManager: ArticleTwitterWebViewManager

    /**
     * Holds the last color applied to the app bar. changeActionBarColor compares against it, so a
     * transition starts only when the scroll state flips, not on every scroll event.
     */
    @ColorRes
    private var currentActionBarColor = android.R.color.transparent

    /**
     * Set from the arguments in onViewCreated. It stays null if the arguments hold no NewsStory,
     * and then no rows are built and most handlers here do nothing.
     */
    private var newsStory: NewsStory? = null
    /**
     * Records whether a podcast was playing at the last togglePodcastPlayback call, and
     * resumePodcastIfPaused plays only when it is true. Only togglePodcastPlayback writes it, so
     * it keeps its value after a resume.
     */
    private var isPodcastPlaying = false
    /**
     * Created once by initPodcastServiceConnector and added as a lifecycle observer; onDetach
     * removes that observer.
     */
    private var podcastConnector: PodcastServiceConnector? = null

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentArticleBinding =
        FragmentArticleBinding.inflate(inflater)

    internal val viewModel: ArticleViewModel by viewModels()

    /**
     * Registered during construction, as the Activity Result API requires before the fragment
     * starts. When the login screen returns, the login is tracked only if the application now
     * reports a logged-in user, whatever the result code.
     */
    private val loginActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (requireActivity().application.isUserLoggedIn()) {
            viewModel.trackLogin()
        }
    }

    /**
     * The id argument is not passed on: only the story's primary section and the content type
     * reach the analytics call.
     */
    internal fun trackEmbeddedAssetClicked(id: String?, type: ContentType) {
        val primarySection = newsStory?.primarySection
        AnalyticsHelper.trackEmbeddedAssetClicked(trackingContext, primarySection, type)
    }

    /**
     * Starts the plan chooser as a plain activity, so no result comes back here.
     */
    internal fun onVideoBlockerSubscribeClick() {
        Intent(requireContext(), SubscriptionPlanChooserActivity::class.java).let {
            requireContext().startActivity(it)
        }
    }

    /**
     * Goes through loginActivityLauncher so that a successful login is tracked when the screen
     * returns.
     */
    internal fun onVideoBlockerLoginClick() {
        loginActivityLauncher.launch(
            Intent(context, AuthenticationActivity::class.java)
        )
    }

    /**
     * KeyHighlightAdapter and GridAdapter receive this fragment so their rows can call back into
     * it; LiveFeedAdapter gets no reference.
     */
    internal fun buildKeyHighlightAdapter() = KeyHighlightAdapter(this)

    internal fun buildLiveFeedAdapter() = LiveFeedAdapter()

    internal fun buildGridAdapter() = GridAdapter(this)

    /**
     * The button's caption decides the new state. A caption equal to
     * R.string.lc_button_expand_caption expands the highlights, and any other caption collapses
     * them, so the caption the view model sets must match that string exactly.
     */
    private fun expandOrCollapseLCKeyHighlight(data: ButtonVhData) {
        if (data.caption == getString(R.string.lc_button_expand_caption)) {
            viewModel.changeKeyHighlightState(KeyHighlightState.Expanded)
        } else {
            viewModel.changeKeyHighlightState(KeyHighlightState.Collapsed)
        }
    }

    /**
     * Only two button ids are handled, and clicks on any other ButtonVhData are ignored. The
     * position is not used.
     */
    internal fun onButtonClick(position: Int, data: ButtonVhData) {
        when (data.id) {
            R.id.article_comments_button -> openCommentsPage()
            R.id.lc_expand_button -> expandOrCollapseLCKeyHighlight(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument, or one that is not a NewsStory, gives null through the safe cast
        // instead of a crash. The route falls back to an empty string.
        newsStory = arguments?.getSerializable(BUNDLE_NEWS_CONTENT) as? NewsStory
        val route: String = arguments?.getString(BUNDLE_ROUTE) ?: ""

        // The adapter is attached and all three view-model loads start only when there is a story;
        // without one the list has no adapter.
        newsStory?.let { newsStory ->
            viewBinding.articleRecyclerView.adapter = articleAdapter
            viewModel.buildArticleVhData(newsStory, route)
            viewModel.refreshArticleSaveStatus(newsStory)
            viewModel.fetchLiveCoverage(newsStory)
        }

        setSaveArticleButtonVisibility()

        with(viewModel) {
            // The cast is unchecked. The contents, live feed and key highlight observers below all
            // rewrite articleAdapter's data, each replacing or patching its own kind of row.
            contents.observe(viewLifecycleOwner) { onArticleVhDataChanged(it as List<BaseVhData>) }
            commentsCountResponse.observe(viewLifecycleOwner) { onCommentsCountFetched(it) }
            articleSaveStatus.observe(viewLifecycleOwner) { onArticleSaveStatusChanged(it) }
            liveCoverageRes.observe(viewLifecycleOwner) { onLiveCoverageFetched(it) }
            lcFeedContent.observe(viewLifecycleOwner) { onLCFeedVhDataChanged(it) }
            lcKeyHighlightContents.observe(viewLifecycleOwner) { onLCKeyHighlightVhDataChanged(it) }
            lcNewUpdateCount.observe(viewLifecycleOwner) { onLCNewUpdateAvailable(it) }
        }

        with(viewBinding.articleRecyclerView) {
            // From here on the app bar color follows the scroll position, starting from
            // transparent.
            setupActionBarColorChange(this)
        }

        viewBinding.fabLiveCoverage.setOnClickListener { onLCUpdateButtonClicked() }

        viewBinding.controlBar.run {
            shareButton.setOnClickListener { onShareButtonClicked() }
            // Resumes any podcast this screen paused for video before the activity handles back.
            backButtonLayout.setOnClickListener {
                resumePodcastIfPaused()
                activity?.onBackPressed()
            }
            commentsLL.setOnClickListener { openCommentsPage() }
            saveArticleButton.setOnClickListener { onSaveArticleButtonClicked() }
        }

        // Sent on every view creation, even when the story is null.
        trackingContext.trackArticleViewAnalytics(newsStory
        )

        // The custom targeting marks this request as ad position 1 on a story page.
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("pos", "1")
            .addCustomTargeting("pagetype", "story")
            .build()
        viewBinding.adBannerView.loadAd(adRequest)

        val testDeviceIds = Arrays.asList("B51A8DA5853429C281C0F7364A5FBFCE")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        adRequest.isTestDevice(viewBinding.adBannerView.context)

        // The null check inside means only one connector per fragment instance, even when
        // onViewCreated runs again for a recreated view.
        initPodcastServiceConnector()

        (activity as? PictureInPictureActivity)?.addPiPListener { isInPipMode ->
            this@ArticleFragment.onPiPModeChange(isInPipMode)
        }

        // Sends the story's page details to Chartbeat; see trackChartbeat for how the section list
        // and the auth state are built.
        trackChartbeat(newsStory)

        viewBinding.articleRecyclerView.addOnItemTouchListener(RecyclerTouchListener())

        // Entitlement is observed from the application, so a login or subscription change while
        // the article is open refreshes the video blocker rows.
        val entitlementStatus = (requireActivity().application as SNApp).entitlementStatus
        entitlementStatus.observe(viewLifecycleOwner) { onEntitlementStatusChanged(it) }
    }

    /**
     * Finds the comments button row by its id and returns its index, or -1 if there is none. Live
     * feed and key highlight rows are inserted just before this index.
     */
    private fun getCommentsButtonIndex(items: List<BaseVhData>): Int {
        return items.filterIsInstance<ButtonVhData>()
            .find { it.id == R.id.article_comments_button }
            ?.let { items.indexOf(it) }
            ?: -1
    }

    internal fun onEntitlementStatusChanged(status: EntitlementStatus?) {
        refreshPremiumVideoBlockerStateInVhs(status)
    }

    /**
     * On tablets the hero sits inside ArticleHeroWithSharedVideoViewVhData; on phones it is a
     * plain ArticleHeroVhData. Only the first hero row is updated, then every
     * VideoThumbnailVhData. Each row object is changed in place and only its position is notified,
     * so the adapter must hold these same objects.
     */
    private fun refreshPremiumVideoBlockerStateInVhs(status: EntitlementStatus?) {
        if (requireContext().isTablet()) {
            articleAdapter.data.filterIsInstance<ArticleHeroWithSharedVideoViewVhData>()
                .firstOrNull()
                ?.let { vh ->
                    val pos = articleAdapter.data.indexOf(vh)
                    updateVideoBlockerState(vh.articleHeroData, status)
                    articleAdapter.notifyItemChanged(pos)
                }
        } else {
            articleAdapter.data.filterIsInstance<ArticleHeroVhData>()
                .firstOrNull()
                ?.let { vh ->
                    val pos = articleAdapter.data.indexOf(vh)
                    updateVideoBlockerState(vh, status)
                    articleAdapter.notifyItemChanged(pos)
                }
        }

        articleAdapter.data.filterIsInstance<VideoThumbnailVhData>()
            .forEach { vh ->
                val pos = articleAdapter.data.indexOf(vh)
                updateVideoBlockerState(vh, status)
                articleAdapter.notifyItemChanged(pos)
            }
    }

    /**
     * The gallery lists the story body's images first, then galleryImages. If the tapped image's
     * link has no case-sensitive match, the image is put at index 0 and the gallery opens there.
     * Example: body [A, B] and gallery [C]; tapping B opens [A, B, C] at 1, while tapping an
     * unmatched D opens [D, A, B, C] at 0.
     */
    private fun openImageGallery(image: Image) {
        newsStory?.let { story ->
            val galleryImages = mutableListOf<Image>()

            story.body?.let { body ->
                galleryImages.addAll(
                    body.filterIsInstance<Image>()
                )
            }
            story.galleryImages?.let { galleryImages.addAll(it) }

            val imageInGalleryIndex = galleryImages.indexOfFirst { it.link.equals(image.link, false) }

            if (imageInGalleryIndex == -1) {
                galleryImages.add(0, image)
            }

            if (galleryImages.isNotEmpty()) {
                val data = ImageGalleryData(
                    galleryImages,
                    if (imageInGalleryIndex != -1) imageInGalleryIndex else 0
                )
                val action = GalleryActivityDirections.openImageGallery(data)
                val intent = Intent(requireContext(), GalleryActivity::class.java)
                intent.putExtras(action.arguments)
                startActivity(intent)
            }
        }
        // Tracked even when there is no story and nothing was opened.
        trackEmbeddedAssetClicked(newsStory?.id, ContentType.IMAGE)
    }

    /**
     * Changes happen only when status.isPremiumUser is true; otherwise the row keeps its current
     * blocker, caption and button values. A null blocker model from the view model shows the
     * caption, and the video button then appears only for stories that have video.
     */
    private fun updateVideoBlockerState(
        data: ArticleHeroVhData,
        status: EntitlementStatus?
    ) {
        if (status.isPremiumUser) {
            data.run {
                premiumVideoBlockerModel = viewModel.getVideoBlockerModelOrNull(newsStory)
                showCaption = premiumVideoBlockerModel == null
                showVideoButtonLayout = newsStory.hasVideo() && premiumVideoBlockerModel == null
            }
        }
    }

    /**
     * Applies the same rule to thumbnail rows; a row with no video gets a null blocker model.
     */
    private fun updateVideoBlockerState(
        data: VideoThumbnailVhData,
        status: EntitlementStatus?
    ) {
        if (status.isPremiumUser) {
            data.run {
                premiumVideoBlockerModel = video?.let { viewModel.getVideoBlockerModelOrNull(it) }
            }
        }
    }

    internal fun onArticleSaveStatusChanged(saved: Boolean) {
        viewBinding.controlBar.saveArticleButton.isSelected = saved
    }

    /**
     * Saves only when the status is exactly false. Both true and a not-yet-loaded null take the
     * remove branch.
     */
    private fun onSaveArticleButtonClicked() {
        newsStory?.let {
            if (viewModel.articleSaveStatus.value == false) {
                viewModel.saveArticle(it)
            } else {
                viewModel.removeFromSavedArticle(it)
            }
        }
    }

    private fun setSaveArticleButtonVisibility() {
        (requireActivity().application as SNApp)
            .authenticationRepository.isAuthenticated
        viewBinding.controlBar.saveArticleButton.setVisibility(true)
    }

    /**
     * On success with a story, the header's last-update time is refreshed first, then the view
     * model builds the live coverage rows from the same entry. A failure is only logged.
     */
    internal fun onLiveCoverageFetched(res: ResultWrapper<EntryData>) {
        if (res is ResultWrapper.Success) {
            newsStory?.let { story ->
                if (requireContext().isTablet()) {
                    refreshLiveCoverageLastUpdateInTablet(res.value)
                } else {
                    refreshLiveCoverageLastUpdateInMobile(res.value)
                }
                viewModel.buildLiveCoverageVhData(res.value, story)
            }
        } else {
            Log.w(TAG, "Failure in live coverage update")
        }
    }

    /**
     * Writes the formatted update time into the first ArticleHeroVhData. An empty string from
     * getLCLastUpdateTime leaves the row unchanged and triggers no redraw. The bare return exits
     * the whole function, not just the lambda.
     */
    private fun refreshLiveCoverageLastUpdateInMobile(lc: EntryData) {
        with(articleAdapter.data) {
            filterIsInstance<ArticleHeroVhData>().firstOrNull()
                ?.let { data ->
                    val position = this.indexOf(data)
                    if (position == -1) return
                    val updateTime = lc.getLCLastUpdateTime(requireContext())
                        .takeIf { it.isNotEmpty() }
                    updateTime?.let {
                        (this[position] as? ArticleHeroVhData)?.apply {
                            liveArticleLastUpdateTime = it
                        }
                        articleAdapter.notifyItemChanged(position)
                    }
                }
        }
    }

    /**
     * Tablet counterpart of the phone method: the time goes into the articleHeroData nested in the
     * first TabletArticleHeaderVhData.
     */
    private fun refreshLiveCoverageLastUpdateInTablet(lc: EntryData) {
        with(articleAdapter.data) {
            filterIsInstance<TabletArticleHeaderVhData>().firstOrNull()
                ?.let { data ->
                    val position = this.indexOf(data)
                    if (position == -1) return
                    val updateTime = lc.getLCLastUpdateTime(requireContext())
                        .takeIf { it.isNotEmpty() }
                    updateTime?.let {
                        (this[position] as? TabletArticleHeaderVhData)?.apply {
                            articleHeroData.liveArticleLastUpdateTime = it
                        }
                        articleAdapter.notifyItemChanged(position)
                    }
                }
        }
    }

    /**
     * The button is shown only for a positive count, but its text is set even at zero. The count
     * chooses the plural form and also fills the format argument.
     */
    internal fun onLCNewUpdateAvailable(count: Int) {
        viewBinding.fabLiveCoverage.setVisibility(count > 0)
        viewBinding.fabLiveCoverage.text = resources.getQuantityString(
            R.plurals.live_coverage_new_update,
            count,
            count
        )
    }

    /**
     * Pending updates are applied first, then the list scrolls to wherever the first
     * LCHighlightVhData is in the adapter data at that moment.
     */
    private fun onLCUpdateButtonClicked() {
        viewModel.applyLCPendingUpdate()

        articleAdapter.data.filterIsInstance<LCHighlightVhData>()
            .firstOrNull()
            ?.let {
                val pos = articleAdapter.data.indexOf(it)
                if (pos != -1) {
                    viewBinding.articleRecyclerView.smoothScrollToPosition(pos)
                }
            }
    }

    /**
     * Removes every LCFeedVhData row and inserts newItems where the comments button is, or appends
     * them if there is no comments button. Example: [hero, text, oldFeed, comments] with new items
     * [f1, f2] becomes [hero, text, f1, f2, comments].
     */
    internal fun onLCFeedVhDataChanged(newItems: List<BaseVhData>) {
        val newData = articleAdapter.data.toMutableList()
        newData.removeAll(newData.filterIsInstance<LCFeedVhData>())

        val index = getCommentsButtonIndex(newData)
        if (index != -1) {
            newData.addAll(index, newItems)
        } else {
            newData.addAll(newItems)
        }

        articleAdapter.setData(newData)
    }

    /**
     * The new row is placed in this order of preference: replace the existing LCHighlightVhData in
     * place; otherwise insert it before the first LCFeedVhData; otherwise insert it before the
     * comments button; otherwise append it. Then the adapter is told of a change at that index.
     */
    internal fun onLCKeyHighlightVhDataChanged(data: LCHighlightVhData) {
        val dataSet = articleAdapter.data.toMutableList()
        var index = dataSet.indexOfFirst { it is LCHighlightVhData }
        if (index == -1) {
            index = dataSet.indexOfFirst { it is LCFeedVhData }
            if (index == -1) {
                index = getCommentsButtonIndex(dataSet)
                if (index == -1) {
                    dataSet.add(data)
                    index = dataSet.size - 1
                } else {
                    dataSet.add(index, data)
                }
            } else {
                dataSet.add(index, data)
            }
        } else {
            dataSet[index] = data
        }
        articleAdapter.updateData(dataSet)
        articleAdapter.notifyItemChanged(index)
    }

    /**
     * Opens comments only when both the story and its id exist. The host must be an
     * ArticleActivity, because the cast throws otherwise. Missing config values become empty
     * strings.
     */
    private fun openCommentsPage() {
        newsStory?.also {
            it.id?.let { id ->
                val intent = CommentsActivity.getIntent(
                    requireActivity(),
                    id,
                    false,
                    (requireActivity() as ArticleActivity)
                        .commentEncodedMetaData(story = newsStory),
                    requireActivity().application.getFirebaseConfig()?.termsConditions ?: "",
                    requireActivity().application.getFirebaseConfig()?.commentGuidelines ?: "",
                    true
                )
                // Assigning flags replaces any flags getIntent set, so only FLAG_ACTIVITY_NEW_TASK
                // remains.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    internal fun onArticleVhDataChanged(data: List<BaseVhData>) {
        articleAdapter.setData(data)
    }

    /**
     * Only error-free responses that carry a count update the control bar. toInt throws
     * NumberFormatException if the count text is not numeric.
     */
    internal fun onCommentsCountFetched(response: Response<CommentCountQuery.Data>) {
        if (response.hasErrors().not()) {
            val likeCountInString = response.data()?.asset?.totalCommentCount
            if (likeCountInString != null) {
                val count = likeCountInString.toInt()

                viewBinding.controlBar.commentsCount.setTextHideIfEmptyOrZero(count.toString())
                viewBinding.controlBar.commentsLL.show()
            }
        }
    }

    private fun setupActionBarColorChange(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // canScrollVertically(-1) is true once the list has moved away from the top, so the
            // bar becomes colorNavigationBarSecondary there and transparent back at the top.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // -1 checks whether the list can still scroll up
                val color = when (recyclerView.canScrollVertically(-1)) {
                    true -> R.color.colorNavigationBarSecondary
                    false -> android.R.color.transparent
                }

                changeActionBarColor(color)
            }
        })
    }

    /**
     * Animates from the previously stored color to the new one. Storing the new color stops
     * repeated scroll events from restarting the animation.
     */
    private fun changeActionBarColor(@ColorRes color: Int) {
        if (currentActionBarColor != color) {
            viewBinding.appBarLayout.beginColorTransition(
                currentActionBarColor,
                color
            )
            currentActionBarColor = color
        }
    }

    private fun onShareButtonClicked() = AppUtil.shareArticle(requireContext(), newsStory, trackingContext)

    /**
     * A hero row opens its primary video, shows the geo-blocking dialog, or opens the gallery on
     * the display image. The shared-video hero row opens the gallery when it has no primary video;
     * otherwise it only pauses a playing podcast. Thumbnail rows always go to openVideo with no
     * geo check here, and image rows open the gallery.
     */
    internal fun onRecyclerItemClick(data: BaseVhData) {
        when (data) {
            is ArticleHeroVhData -> {
                if (data.hasPrimaryVideo) {
                    if (!data.isVideoGeoRestricted) {
                        openVideo(
                            data.newsStory.primaryVideo,
                            newsStory?.asVideoAnalyticsData(newsStory?.primaryVideo)
                        )
                    } else {
                        showGeoBlockingDialog()
                    }
                } else {
                    data.newsStory.images?.getDisplayImage()?.let { openImageGallery(it) }
                }
            }
            is ArticleHeroWithSharedVideoViewVhData -> {
                if (!data.articleHeroData.hasPrimaryVideo) {
                    data.articleHeroData.newsStory.images?.getDisplayImage()?.let { openImageGallery(it) }
                } else {
                    togglePodcastPlayback()
                }
            }
            is VideoThumbnailVhData -> openVideo(
                data.video,
                data.newsStory.asVideoAnalyticsData(data.video)
            )
            is ImageVhData -> data.image?.let { openImageGallery(it) }
        }
    }

    private fun showGeoBlockingDialog() = requireContext().showGeoBlockingDialog(
        viewModel.getGeoBlockingConfig()
    )

    /**
     * This overload, called with a position, handles only PromoVhData, by opening the promo link
     * with ACTION_VIEW.
     */
    internal fun onRecyclerItemClick(position: Int, data: BaseVhData) {
        when (data) {
            is PromoVhData -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.promo.link)))
            }
        }
    }

    /**
     * Removes the observer added in initPodcastServiceConnector.
     */
    override fun onDetach() {
        super.onDetach()
        podcastConnector?.let {
            lifecycle.removeObserver(it)
        }
    }

    /**
     * Created on first access and kept for the life of the fragment instance, not just one view.
     */
    private val articleAdapter by lazy { ArticleAdapter(this) }

    /**
     * Registered during construction like the login launcher. The view model marks the hero as
     * geo-blocked before the dialog is shown.
     */
    private val videoPlayerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        // 606: the player reports the video as geo-restricted
        if (activityResult.resultCode == 606) {
            viewModel.updateGeoBlockingStatusInArticleHero()
            showGeoBlockingDialog()
        }
    }

    /**
     * Pauses a playing podcast first, even if no player can be launched. A player opens only for a
     * video with an originId. The player environment comes from the saved env mode, and premium
     * falls back to false if the application is not SNApp. Analytics always report the story's
     * primary video, not the video argument.
     */
    private fun openVideo(video: Video?, analyticData: AnalyticData?) {
        togglePodcastPlayback()

        if (video != null && video.originId != null) {
            videoPlayerLauncher.launch(
                VideoPlayerActivity.getIntent(
                    requireContext(),
                    VideoEnvironmentUtil.getVideoEnvironmentByMode(
                        AppPreferences.getEnvMode(requireContext())
                    ),
                    isPremiumUser = (requireActivity().application as? SNApp)?.isPremiumUser() ?: false,
                    mediaItem = video.toMediaItem(
                        getString(R.string.ad_slug),
                        analyticData
                    )
                )
            )
        }
        AnalyticsHelper.trackOnEmbeddedVideoClicked(
            trackingContext, newsStory?.primarySection, newsStory?.primaryVideo
        )
    }

    /**
     * Null when the host activity does not implement SharedVideoViewProvider, which makes
     * initVideoEvents do nothing.
     */
    private val articleActivity: SharedVideoViewProvider?
        get() {
            return activity as? SharedVideoViewProvider
        }

    /**
     * Once the service connects, a podcast paused earlier is resumed; the other two callbacks are
     * ignored.
     */
    private fun initPodcastServiceConnector() {
        if (podcastConnector == null) {
            podcastConnector = PodcastServiceConnector(
                activity,
                object : PodcastServiceConnector.PodcastServiceListener {
                    override fun onServiceConnected() {
                        resumePodcastIfPaused()
                    }

                    override fun onPlayingStateChanged(playerState: PlayerState) {}

                    override fun onPlaylistPositionChanged(newIndex: Int?, duration: Int) {}
                }
            )
            podcastConnector?.let {
                lifecycle.addObserver(it)
            }
        }
    }

    /**
     * Subscribes to the shared video view's "completed" event, so a podcast paused for the video
     * resumes when the video ends.
     */
    internal fun initVideoEvents() {
        articleActivity
            ?.videoView
            ?.eventEmitter
            ?.on("completed") {
                resumePodcastIfPaused()
            }
    }

    /**
     * Only pauses, never restarts: it records whether a podcast is playing and pauses it if so.
     */
    private fun togglePodcastPlayback() {
        isPodcastPlaying = podcastConnector?.playerInstance?.isPlaying ?: false
        if (isPodcastPlaying) {
            podcastConnector?.playerInstance?.pause()
        }
    }

    fun resumePodcastIfPaused() {
        if (isPodcastPlaying) {
            podcastConnector?.playerInstance?.play()
        }
    }

    /**
     * Once set to true, eligibility stays true until onResume clears it. Otherwise it becomes true
     * only when entering PiP while the row at adapter position 1 is an
     * ArticleHeroWithSharedVideoViewVh with its video view attached.
     */
    internal fun onPiPModeChange(isInPipMode: Boolean) {
        val vh = viewBinding.articleRecyclerView?.findViewHolderForAdapterPosition(1)
            as? ArticleHeroWithSharedVideoViewVh
        if (viewModel.isEligibleForPiPResume != true) {
            viewModel.isEligibleForPiPResume = isInPipMode && vh != null && vh.isVideoViewAttached()
        }
    }

    /**
     * On tablets the hero at adapter position 1 reattaches the video view and is told whether the
     * PiP flag was true. The flag is then reset to null for the next PiP cycle.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.setLightStatusBarIconsIfPossible()

        if (requireContext().isTablet()) {
            val vh = viewBinding.articleRecyclerView.findViewHolderForAdapterPosition(1)
                as? ArticleHeroWithSharedVideoViewVh
            vh?.attachVideoView(viewModel.isEligibleForPiPResume == true)
            viewModel.isEligibleForPiPResume = null
        }
    }

    /**
     * The auth state falls back to ANONYMOUS while no entitlement value is loaded. The story
     * headline is appended as the last entry of the section list taken from the arguments.
     */
    private fun trackChartbeat(story: NewsStory?) {
        val entitlementStatus =
            (requireActivity().application as SNApp).entitlementStatus.value

        ChartbeatManager.trackNativePage(
            url = story?.link,
            title = story?.headline,
            author = story?.authors?.map { it.name }?.joinToString(", "),
            section = story?.primarySection?.caption,
            sectionList = arguments?.getStringArrayList(BUNDLE_SECTIONS_LIST)?.apply {
                add(story?.headline)
            },
            userAuthState = entitlementStatus?.asAnalyticsAuthState()
                ?: AnalyticsUserAuthState.AuthState.ANONYMOUS
        )
    }

    companion object {
        val TAG: String = ArticleFragment::class.java.simpleName
        private const val BUNDLE_NEWS_CONTENT = "NEWS_CONTENT"
        private const val BUNDLE_ROUTE = "ROUTE"
        private const val BUNDLE_SECTIONS_LIST = "SECTIONS_LIST"

        /**
         * Packs the story as a Serializable, the route, and a copy of the section list, which
         * onViewCreated and trackChartbeat read back. A null section list is stored as null.
         */
        fun newInstance(newsStory: NewsStory, route: String?, sectionsList: List<String?>?): ArticleFragment {
            val fragment = ArticleFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_NEWS_CONTENT, newsStory)
            bundle.putString(BUNDLE_ROUTE, route)
            bundle.putStringArrayList(BUNDLE_SECTIONS_LIST, if (sectionsList != null) ArrayList(sectionsList) else null)
            fragment.arguments = bundle

            return fragment
        }
    }
}
