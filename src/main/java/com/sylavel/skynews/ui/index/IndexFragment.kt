/*
 * Shows one news section's index list and handles taps on its rows. The Section passed to
 * newInstance supplies a route, which the fragment-scoped IndexViewModel fetches on start and on
 * pull-to-refresh. The observed IndexResponseWrapper is turned into a deduplicated top-news list
 * and a carousel, and both go back to the view model to build rows and sync comment counts. Taps
 * open articles or sections and send an analytics event, while long-presses open a preview dialog.
 * The dialog reports back through an activity-scoped view model, so the fragment can open the
 * story it stored earlier.
 */
package com.sylavel.skynews.ui.index

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.NewsIndexPageArticleOpenEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.receipt.utils.TAG
import com.sylavel.skynews.actiondialog.ArticleDialogEvent
import com.sylavel.skynews.actiondialog.ArticlePreviewDialog
import com.sylavel.skynews.actiondialog.ViewArticle
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.addNewsStoryAnalytics
import com.sylavel.skynews.analytics.AnalyticsKeys
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.model.IndexResponseWrapper
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.list.SectionAdapter
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVh
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVhData
import com.sylavel.skynews.ui.common.list.row.CarousalHeroVhData
import com.sylavel.skynews.ui.common.list.row.CarouselVhData
import com.sylavel.skynews.ui.common.list.row.GridVh
import com.sylavel.skynews.ui.common.list.row.GridVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceVh
import com.sylavel.skynews.ui.common.list.row.SectionCarouselArrowVhData
import com.sylavel.skynews.ui.common.list.row.SectionCarouselVh
import com.sylavel.skynews.ui.common.list.row.SectionHeroVh
import com.sylavel.skynews.ui.common.list.row.SectionHeroVhData
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVh
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVhData
import com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel
import com.sylavel.skynews.ui.viewmodels.IndexViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IndexFragment : Hilt_IndexFragment() {
    /**
     * Fragment-scoped, while articlePreviewViewModel is activity-scoped so the dialog and this
     * fragment share the chosen story and its events.
     */
    private val mViewModel: IndexViewModel by viewModels()
    private val articlePreviewViewModel: ArticlePreviewViewModel by activityViewModels()
    override val viewModel: IndexViewModel
        get() {
            return mViewModel
        }

    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    companion object {
        /**
         * The Section is stored under the key "SECTION", and onViewCreated, onIndexNewsFetched and
         * trackArticleClickAnalytics read that same key, so all four must change together.
         */
        fun newInstance(section: Section): IndexFragment {
            val args = Bundle().also {
                it.putSerializable("SECTION", section)
            }
            return IndexFragment().also { it.arguments = args }
        }
    }

    // Adapter for the hero rows shown inside the tablet grid
    fun getGenericHeroAdapter(): SectionAdapter {
        // Registers only hero rows, and GridVh receives it as a function reference to build the
        // adapter for the heroes inside each tablet grid cell.
        return object : SectionAdapter() {
            override fun registerVh() {
                register(SectionHeroVhData::class.java) {
                    SectionHeroVh(
                        it,
                        this@IndexFragment::onItemClick,
                        ::onItemLongPress
                    )
                }

            }
        }
    }

    override fun buildSectionAdapter(): SectionAdapter {
        return object : SectionAdapter() {
            override fun registerVh() {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when registerVh runs.
                val act = requireActivity()
                // On phones hero rows go straight into this adapter; on tablets only GridVhData is
                // registered here, so SectionHeroVhData rows appear only inside a grid.
                if (!act.isTablet()) {
                    register(SectionHeroVhData::class.java) {
                        SectionHeroVh(
                            it,
                            this@IndexFragment::onItemClick,
                            ::onItemLongPress
                        )
                    }
                } else {
                    register(GridVhData::class.java) {
                        GridVh(it, ::getGenericHeroAdapter)
                    }
                }
                register(SectionThumbnailVhData::class.java) {
                    SectionThumbnailVh(
                        it,
                        this@IndexFragment::onItemClick,
                        ::onItemLongPress
                    )
                }
                register(AdvertisementRowVhData::class.java) {
                    AdvertisementRowVh(it)
                }
                register(HorizontalSpaceData::class.java) {
                    HorizontalSpaceVh(it)
                }
                register(CarouselVhData::class.java) {
                    SectionCarouselVh(
                        it,
                        this@IndexFragment::onItemClick,
                        ::onItemLongPress
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before fetchContent is called, so the fetched result reaches
        // onIndexNewsFetched.
        mViewModel.indexResponse.observe(viewLifecycleOwner, ::onIndexNewsFetched)

        val section = arguments?.getSerializable("SECTION") as? Section
        // With no Section argument or a null route, nothing is fetched and no refresh listener is
        // set.
        section?.route?.let {
            mViewModel.fetchContent(it)
            // The listener lambda takes no parameter, so it inside it still refers to the route
            // from the outer let.
            viewBinding.srl.setOnRefreshListener {
                mViewModel.fetchContent(it)
            }
        }

        articlePreviewViewModel.articleDialogEvent.observe(viewLifecycleOwner, ::onArticleDialogEvent)
    }

    private fun onIndexNewsFetched(response: IndexResponseWrapper) {
        // Top news comes from the local parser, and the carousel from handleCarousalNewsResponse.
        val mainStories = handleIndexResponse(response.topNews)
        val carousal = handleCarousalNewsResponse(response.carousalOpinionResponse)
        val deeplinkRoute = (arguments?.getSerializable("SECTION") as? Section)?.route
        // Rows are built first, then comment counts are synced, using the same stories and route.
        mViewModel.buildRvData(mainStories, carousal, deeplinkRoute)
        mViewModel.syncNewsCommentsCount(mainStories, carousal, deeplinkRoute)
    }

    private fun handleIndexResponse(result: ResultWrapper<*>?): List<NewsStory> {
        // Success casts the value to ContentResponse, treats null results as an empty list, and
        // keeps the first story for each id, so ids [5, 7, 5] become [5, 7]. Error, null and other
        // results are logged and yield an empty list, so the list still builds.
        return when (result) {
            is ResultWrapper.Success -> {
                (result.value as ContentResponse).results?.let { listResp ->
                    listResp.distinctBy { it.id }
                } ?: listOf()
            }

            is ResultWrapper.GenericError -> {
                Log.w(result.TAG, "Top news fetch error: ${result.error}")
                emptyList()
            }

            is ResultWrapper.NetworkError -> {
                Log.w(result.TAG, "Top news fetch error: ${result.error}")
                emptyList()
            }

            else -> {
                Log.w(TAG, "Top news fetch error: null value")
                emptyList()
            }
        }
    }

    /**
     * Hero and thumbnail taps go through navigateToArticle, which fills the article cache, and are
     * tracked. Carousel hero taps call gotoArticle directly, with no cache update and no tracking.
     */
    private fun onItemClick(pos: Int, data: BaseVhData) {
        when (data) {
            is SectionHeroVhData -> {
                navigateToArticle(data.story)
                trackArticleClickAnalytics(data.story)
            }

            is SectionThumbnailVhData -> {
                navigateToArticle(data.story)
                trackArticleClickAnalytics(data.story)
            }

            is SectionCarouselArrowVhData -> {
                gotoSection(data.section)
            }
            is CarouselVhData -> {
                gotoSection(data.section)
            }

            is CarousalHeroVhData -> {
                data.story.gotoArticle()
            }
            else -> {
                println("Unhandled BaseVhData: $data")
            }
        }
    }

    /**
     * Long-presses on hero, thumbnail and carousel hero rows open the preview; other row types do
     * nothing.
     */
    private fun onItemLongPress(pos: Int, data: BaseVhData) {
        when (data) {
            is SectionHeroVhData -> {
                showArticlePreviewDialog(data.story)
            }

            is SectionThumbnailVhData -> {
                showArticlePreviewDialog(data.story)
            }

            is CarousalHeroVhData -> {
                showArticlePreviewDialog(data.story)
            }
        }
    }

    private fun showArticlePreviewDialog(story: NewsStory) {
        // The story is stored before the dialog is shown, because a later ViewArticle event reads
        // it back from articleDialogStory rather than from the dialog.
        articlePreviewViewModel.setArticleDialogStory(story)
        ArticlePreviewDialog.newInstance(story).show(parentFragmentManager, "ArticleActionDialog")
    }

    private fun onArticleDialogEvent(event: ArticleDialogEvent?) {
        when (event) {
            is ViewArticle -> {
                // A null stored story is ignored, as are all event types other than ViewArticle.
                articlePreviewViewModel.articleDialogStory.value?.let { navigateToArticle(it) }
            }
            else -> {}
        }
    }

    private fun navigateToArticle(story: NewsStory) {
        // The cached list is the full top-news result from the current response; if the latest
        // response is not a Success, null is passed. The cache is set before gotoArticle is
        // called.
        val contentResp =
            (mViewModel.indexResponse.value as? IndexResponseWrapper)?.topNews as? ResultWrapper.Success
        ArticleActivity.setCachedArticles((contentResp?.value as ContentResponse?)?.results?.toMutableList())
        story.gotoArticle()
    }

    private fun trackArticleClickAnalytics(story: NewsStory) {
        // The route may be null, and it is passed both into the page name built from "sky", the
        // route and "index" and into the event data.
        val deeplinkRoute = (arguments?.getSerializable("SECTION") as? Section)?.route
        val pageName = AEPDataMapper.analyticPageNameWithFullRoute(
            "sky",
            deeplinkRoute,
            "index"
        )

        // Default event data is built from the opened-at-index key, the page name, the route and a
        // null last argument, and story fields are then added by addNewsStoryAnalytics.
        trackingContext.action(NewsIndexPageArticleOpenEvent(TrackingMetadata.getDefaultCustomEventData(
                AnalyticsKeys.OPENED_ITEM_AT_INDEX_LEVEL.value,
                pageName,
                deeplinkRoute,
                null
            ).addNewsStoryAnalytics(
            story
        )))
    }
}
