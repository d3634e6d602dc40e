/*
 * Loads the stories for an index route and turns them into a flat list of row data for the screen.
 * fetchContent collects the route's stories, plus the opinion carousel when the route is
 * "opinion", into one IndexResponseWrapper, and publishes it through indexResponse only after
 * every collection finishes. A caller then passes those lists to syncNewsCommentsCount, which
 * calls updateNewsListCommentCount first and buildRvData second. buildRvData picks a phone or
 * tablet layout and hands the rows to updateContent.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.asCarouselVhData
import com.sylavel.skynews.extentions.asHeroForTab
import com.sylavel.skynews.extentions.asIndexPageVHData
import com.sylavel.skynews.extentions.asOpinionIndexPageVHData
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.model.CarouselNewsData
import com.sylavel.skynews.model.IndexResponseWrapper
import com.sylavel.skynews.repositories.NewsRepo
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVhData
import com.sylavel.skynews.ui.common.list.row.GridVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVhData
import com.sylavel.skynews.util.updateNewsListCommentCount
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class IndexViewModel(
    application: Application,
    private val newsRepo: NewsRepo,
    private val commentRepository: CommentRepository
) : ContentLoaderViewModel(application) {

    /**
     * Used only by syncNewsCommentsCount. If updating the counts throws, the error is logged and
     * that coroutine ends, so buildRvData is not reached and the list is not rebuilt for that
     * call.
     */
    private val handler = CoroutineExceptionHandler { _, e ->
        Log.e(TAG, "Comments count fetch error. Error: ${e.message}")
    }
    private val _indexResponse = MutableLiveData<IndexResponseWrapper>()
    val indexResponse: LiveData<IndexResponseWrapper> = _indexResponse

    override fun fetchContent(route: String, useCache: Boolean) {
        super.fetchContent(route, useCache)
        // A new wrapper is made for each call. Every emission overwrites its field, so the last
        // value each flow emits is what gets published.
        val indexResponseWrapper = IndexResponseWrapper()
        viewModelScope.launch {
            // The opinion index also loads the opinion carousel alongside the main stories
            if (route == "opinion") {
                // The two collections run concurrently and write to different fields of the same
                // wrapper.
                val allJobs = listOf(
                    async { newsRepo.getNewsByRoute(route, useCache).collect { indexResponseWrapper.topNews = it } },
                    async { newsRepo.getOpinionCarouselNews().collect { indexResponseWrapper.carousalOpinionResponse = it } }
                )
                // collect returns only when its flow completes, so this waits for both flows to
                // finish, not just for their first values.
                allJobs.awaitAll()
            } else {
                val jobs = async {
                    newsRepo.getNewsByRoute(route, useCache).collect { indexResponseWrapper.topNews = it }
                }
                jobs.await()
            }
            // Set after all collections finish, so observers get one wrapper per fetch rather than
            // partial updates.
            _indexResponse.value = indexResponseWrapper
        }
    }

    fun buildRvData(
        mainIndexResponse: List<NewsStory>,
        carousalNews: List<CarouselNewsData>,
        route: String?
    ) {
        // Phones get the list built by the shared extensions. Tablets get the grid layouts defined
        // below.
        if (!app.isTablet()) {
            val items: MutableList<Any> = if (route == "opinion") {
                mainIndexResponse.asOpinionIndexPageVHData(carousalNews)
            } else {
                mainIndexResponse.asIndexPageVHData(carousalNews)
            }
            // Adds a large trailing gap after the last phone row.
            items.add(
                HorizontalSpaceData(R.dimen.space_large_xxxxl)
            )
            updateContent(items)
        } else {
            if (route == "opinion") {
                updateContent(
                    mainIndexResponse.asOpinionHorizontalHeroAndThumbnailForTab(
                        carousalNews
                    )
                )
            } else {
                updateContent(
                    asHorizontalHeroAndThumbnailForTab(mainIndexResponse)
                )
            }

        }
    }

    fun syncNewsCommentsCount(
        mainIndexResponse: List<NewsStory>,
        carousalNews: List<CarouselNewsData>,
        route: String?
    ) {
        // The comment counts are updated before buildRvData runs, so the rebuilt rows can reflect
        // them.
        viewModelScope.launch(handler) {
            commentRepository.updateNewsListCommentCount(mainIndexResponse)
            buildRvData(mainIndexResponse, carousalNews, route)
        }
    }


    /**
     * Stories are split by position into rows of 2, 3, 2 and 3 hero cards, followed by ad position
     * 1. Every story from index 10 on then becomes a thumbnail row, and ad position 2 closes the
     * list. For example, 12 stories give grids of indices 0–1, 2–4, 5–6 and 7–9, then thumbnails
     * for 10 and 11. With fewer stories, take and drop simply return shorter or empty lists, so
     * later grids shrink or end up empty instead of throwing.
     */
    private fun asHorizontalHeroAndThumbnailForTab(newsItems: List<NewsStory>): List<Any> =
        mutableListOf<Any>().apply {
            add(HorizontalSpaceData(R.dimen.space_large_xxxxl))
            add(
                GridVhData(
                    newsItems.take(2).asHeroForTab(),
                    columnCount = 2,
                    horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row
                )
            )
            add(HorizontalSpaceData(R.dimen.space_large_xxxl))

            add(
                GridVhData(
                    newsItems.drop(2).take(3).asHeroForTab(),
                    columnCount = 3,
                    horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row
                )
            )
            add(HorizontalSpaceData(R.dimen.space_large_xxxl))

            add(
                GridVhData(
                    newsItems.drop(5).take(2).asHeroForTab(),
                    columnCount = 2,
                    horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row
                )
            )
            add(HorizontalSpaceData(R.dimen.space_large_xxxl))

            add(
                GridVhData(
                    newsItems.drop(7).take(3).asHeroForTab(),
                    columnCount = 3,
                    horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row
                )
            )
            add(HorizontalSpaceData(R.dimen.space_large_xxxxl))

            add(
                AdvertisementRowVhData(listOf(Pair("pos", "1"))),
            )

            add(HorizontalSpaceData(R.dimen.space_large_xxxxl))
            // Each thumbnail is followed by its own gap, so the spacing repeats once per story.
            newsItems.drop(10).forEach {
                add(SectionThumbnailVhData(it, true))
                add(HorizontalSpaceData(R.dimen.space_large_xxxl))
            }

            add(
                AdvertisementRowVhData(listOf(Pair("pos", "2"))),
            )

            add(HorizontalSpaceData(R.dimen.space_large_xxxxxxxl))
        }

    /**
     * The opinion tablet layout shows only the first five stories, as a grid of 2 and a grid of 3.
     * Stories after index 4 are not included. The carousel rows sit between the two ads.
     */
    fun List<NewsStory>.asOpinionHorizontalHeroAndThumbnailForTab(
        carousalNews: List<CarouselNewsData>
    ): List<Any> {
        val newsItems = this
        return mutableListOf<Any>().apply {
            add(HorizontalSpaceData(R.dimen.space_large_xxxxl))
            add(
                GridVhData(
                    newsItems.take(2).asHeroForTab(),
                    columnCount = 2,
                    horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row
                )
            )
            add(HorizontalSpaceData(R.dimen.space_large_xxxl))

            add(
                GridVhData(
                    newsItems.drop(2).take(3).asHeroForTab(),
                    columnCount = 3,
                    horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row
                )
            )
            add(HorizontalSpaceData(R.dimen.space_large_xxxl))

            add(
                AdvertisementRowVhData(listOf(Pair("pos", "1"))),
            )
            // Every carousel item is mapped to row data and appended in the carousel's order.
            addAll(carousalNews.asCarouselVhData())

            add(HorizontalSpaceData(R.dimen.space_large_xxxxl))

            add(
                AdvertisementRowVhData(listOf(Pair("pos", "2"))),
            )
        }
    }

    companion object {
        private const val TAG = "IndexViewModel"
    }

}
