/*
 * Hosts a live blog inside an article screen. It reads an encoded info string and a serialized
 * story from its arguments, and places a LiveBlogFragment child built from that string in the
 * container, rebuilding it whenever the app's entitlement status changes. The control bar's save
 * state and comment count come from ArticleViewModel LiveData observed with the view lifecycle,
 * and both are requested once the view exists. The fragment also listens to the child's scrolling
 * to fade the app bar colour, and sends page-view analytics on each view creation.
 */
package com.sylavel.skynews.ui.article

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import com.apollographql.apollo.api.Response
import com.google.gson.Gson
import com.sylavel.android_analytics.ChartbeatManager
import com.sylavel.android_analytics.model.AnalyticsUserAuthState
import com.sylavel.api.content.comments.CommentCountQuery
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.liveblog.listener.LiveBlogListScrollStateListener
import com.sylavel.liveblog.listener.OnLiveBlogJoinConversationClickListener
import com.sylavel.liveblog.ui.LiveBlogFragment
import com.sylavel.liveblog.ui.uimodels.LiveBlogBasicInfo
import com.sylavel.liveblog.util.LiveBlogEncoderDecoder
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.trackArticleViewAnalytics
import com.sylavel.skynews.databinding.FragmentLiveBlogWarpperBinding
import com.sylavel.skynews.extentions.asAnalyticsAuthState
import com.sylavel.skynews.extentions.beginColorTransition
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.extentions.setTextHideIfEmptyOrZero
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.ui.viewmodels.ArticleViewModel
import com.sylavel.skynews.util.AppUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LiveBlogWrapperFragment : Hilt_LiveBlogWrapperFragment(), LiveBlogListScrollStateListener {

    /**
     * Raw encoded info from the arguments; it is handed unchanged to every LiveBlogFragment this
     * class creates.
     */
    private var basicInfoExtra: String? = null
    /**
     * The most recently created child, kept so its scroll listener can be removed in onDestroy.
     */
    private var liveBlogFragment: LiveBlogFragment? = null
    private val articleViewModel: ArticleViewModel by viewModels()
    private lateinit var binding: FragmentLiveBlogWarpperBinding
    /**
     * Remembers the colour the app bar last faded to, so changeActionBarColor can skip repeated
     * requests for the same colour.
     */
    private var currentActionBarColor = if (context?.run { isTablet() } == true) R.color.sky_solid_dark_blue else android.R.color.transparent
    private var newsStory: NewsStory? = null

    @Inject
    lateinit var liveBlogEncoderDecoder: LiveBlogEncoderDecoder

    private var liveBlogBasicInfo: LiveBlogBasicInfo? = null

    @Inject
    lateinit var app: Application

    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    /**
     * Stays null when the host does not implement the interface, and then comment clicks do
     * nothing.
     */
    private var onLiveBlogJoinConversationClickListener: OnLiveBlogJoinConversationClickListener? = null

    companion object {
        private const val KEY_BASIC_INFO = "basic_info_extra"
        private const val KEY_NEWS_STORY = "NEWS_CONTENT"

        /**
         * The keys written here must match the ones onCreate reads back.
         */
        fun newInstance(basicInfo: String, newsStory: NewsStory): LiveBlogWrapperFragment {
            return LiveBlogWrapperFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable(KEY_NEWS_STORY, newsStory)
                    putString(KEY_BASIC_INFO, basicInfo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            basicInfoExtra = getString(KEY_BASIC_INFO)
            newsStory = getSerializable(KEY_NEWS_STORY) as? NewsStory

            // Only a non-blank string is decoded and parsed; a missing or blank one leaves
            // liveBlogBasicInfo null.
            basicInfoExtra?.let {
                if (it.isNotBlank()) {
                    val decodedInfo = liveBlogEncoderDecoder.decodeString(it)
                    liveBlogBasicInfo = Gson().fromJson(decodedInfo, LiveBlogBasicInfo::class.java)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The listener is taken only when the attached context implements the interface, and
            // any failure is logged rather than thrown.
            if (context is OnLiveBlogJoinConversationClickListener) {
                onLiveBlogJoinConversationClickListener = requireActivity() as OnLiveBlogJoinConversationClickListener
            }
        } catch (e: Exception) {
            Timber.e("Failed to get OnLiveBlogJoinConversationClickListener instance, $e")
        }
    }

    private fun onCommentsClicked() {
        onLiveBlogJoinConversationClickListener?.onLiveBlogJoinConversationClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLiveBlogWarpperBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.controlBar.backButtonLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.controlBar.saveArticleButton.setOnClickListener {
            saveArticle()
        }
        binding.controlBar.shareButton.setOnClickListener {
            shareArticle()
        }
        binding.controlBar.commentsLL.setOnClickListener {
            onCommentsClicked()
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        articleViewModel.commentsCountResponse.observe(viewLifecycleOwner) {
            onCommentsCountFetched(it)
        }
        articleViewModel.articleSaveStatus.observe(viewLifecycleOwner) {
            onArticleSaveStatusChanged(it)
        }
        // Without a story, neither the save status nor the comment count is requested, so those
        // controls keep their layout defaults.
        newsStory?.run {
            articleViewModel.refreshArticleSaveStatus(this)
            articleViewModel.fetchCommentsCount(this)
        }
        // Only a change of status rebuilds the live blog; the same status set again keeps the
        // reader's place.
        Transformations.distinctUntilChanged((app as SNApp).entitlementStatus).observe(viewLifecycleOwner) {
            onEntitlementStatusChanged(it)
        }
        // Both tracking calls run on every onViewCreated, which includes returning from the back
        // stack.
        trackChartbeat(newsStory)
        trackingContext.trackArticleViewAnalytics(newsStory)
    }

    private fun trackChartbeat(newStory: NewsStory?) {
        // Reads the entitlement value at this moment; a null value is reported as ANONYMOUS.
        val entitlementStatus = (requireActivity().application as SNApp).entitlementStatus.value
        ChartbeatManager.trackNativePage(
                newStory?.link,
                newStory?.headline,
                newStory?.authors?.map { it.name }?.joinToString(", "),
                newStory?.primarySection?.caption,
                arguments?.getStringArrayList("SECTIONS_LIST")?.apply {
                    // When a sections list was passed in the arguments, the headline is appended
                    // to it before it is reported.
                    add(newStory?.headline)
                },
                entitlementStatus?.asAnalyticsAuthState() ?: AnalyticsUserAuthState.AuthState.ANONYMOUS)
    }

    // Recreates the live blog child fragment whenever the entitlement status changes
    internal fun onEntitlementStatusChanged(it: EntitlementStatus?) {
        // With no info string in the arguments, no child fragment is ever added.
        basicInfoExtra?.run {
            liveBlogFragment = LiveBlogFragment.newInstance(this)
            // The wrapper registers itself so that onScrollStateChanged receives the child list's
            // scroll state.
            liveBlogFragment?.addListScrollStateListener(this@LiveBlogWrapperFragment)
            // replace removes any earlier child from the container, so only one live blog is shown
            // at a time.
            liveBlogFragment?.let { fragment ->
                childFragmentManager.beginTransaction()
                        .replace(R.id.liveBlogFragmentContainer, fragment)
                        .commit()
            }
        }
    }

    private fun saveArticle() {
        newsStory?.run {
            // Only a status of exactly false triggers a save; true or a status not yet loaded
            // (null) calls removeFromSavedArticle.
            if (articleViewModel.articleSaveStatus.value == false) {
                articleViewModel.saveArticle(this)
            } else {
                articleViewModel.removeFromSavedArticle(this)
            }
        }
    }

    internal fun onArticleSaveStatusChanged(isSaved: Boolean) {
        // The selected state drives how the save button is drawn, and it follows the LiveData
        // rather than the click.
        binding.controlBar.saveArticleButton.isSelected = isSaved
    }

    private fun shareArticle() {
        AppUtil.shareArticle(requireContext(), newsStory, trackingContext)
    }

    internal fun onCommentsCountFetched(response: Response<CommentCountQuery.Data>) {
        // An errored response, or one with no data, asset or count, leaves the comments control as
        // it is.
        if (!response.hasErrors()) {
            val commentsCount = response.data()?.asset?.totalCommentCount?.toInt()
            commentsCount?.run {
                binding.controlBar.commentsCount.setTextHideIfEmptyOrZero(this.toString())
                binding.controlBar.commentsLL.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener from the last child created, since the child may outlive this
        // fragment's view.
        liveBlogFragment?.removeListScrollStateListener(this)
    }

    private fun changeActionBarColor(actionBarColorRes: Int) {
        // Example: if the bar is transparent and colorPrimary is requested, it fades from
        // transparent to colorPrimary and stores colorPrimary. A second colorPrimary request then
        // does nothing.
        if (currentActionBarColor != actionBarColorRes) {
            binding.appBarLayout.beginColorTransition(currentActionBarColor, actionBarColorRes)
            currentActionBarColor = actionBarColorRes
        }
    }

    override fun onScrollStateChanged(scrolled: Boolean) {
        // Scrolled gives dark blue on tablets and transparent otherwise, while not scrolled gives
        // colorPrimary. On a phone, scrolling toggles the bar between transparent and
        // colorPrimary.
        val actionBarColor = if (scrolled) {
            if (context?.run { isTablet() } == true) R.color.sky_solid_dark_blue else android.R.color.transparent
        } else {
            R.color.colorPrimary
        }
        changeActionBarColor(actionBarColor)
    }
}
