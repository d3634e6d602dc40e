/*
 * Fetches news content through ContentRepo and opinion people through OpinionRepo, using an API
 * key and opinion path picked by the app environment. A carousel request starts one coroutine per
 * carousel, and each starts one coroutine per section with a usable route. Results are appended as
 * fetches complete, so after all of them finish they are re-sorted into the configured order. The
 * carousel path hands back its finished list as a flow with one emission.
 */
package com.sylavel.skynews.repositories

import android.app.Application
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.repositories.ContentRepo
import com.sylavel.commonapi.repository.OpinionRepo
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.environment
import com.sylavel.skynews.extentions.firebaseConfig
import com.sylavel.skynews.model.AppEnvironment
import com.sylavel.skynews.model.CarousalContentResponseWrapper
import com.sylavel.skynews.model.SectionContentResponseWrapper
import com.sylavel.skynews.model.config.Carousal
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class NewsRepo(
    private val app: Application,
    private val contentRepo: ContentRepo,
    private val opinionRepo: OpinionRepo
) {

    /**
     * Resolved once per instance on first use; PROD gets one key and every other environment gets
     * the other.
     */
    private val apiKey: String by lazy {
        when (app.environment) {
            AppEnvironment.PROD -> {
                "YOUR_PROD_API_KEY"
            }
            else -> {
                "YOUR_DEV_API_KEY"
            }
        }
    }

    /**
     * Read from string resources once per instance, and added in front of each endpoint passed to
     * getOpinions.
     */
    private val pathUrl: String by lazy {
        when (app.environment) {
            AppEnvironment.PROD -> {
                app.getString(R.string.opinion_path_url_prod)
            }
            else -> {
                app.getString(R.string.opinion_path_url_dev)

            }
        }
    }

    /**
     * Takes only the first configured carousel whose id is opinion; with no config or no match,
     * the result is a flow emitting an empty list.
     */
    suspend fun getOpinionCarouselNews(useCache: Boolean = false) = coroutineScope {
        val opinionCarouselSection = app.firebaseConfig?.newsSdk?.carousels?.firstOrNull {
            "opinion" == it.id
        }

        val carousals = if (opinionCarouselSection != null)
            listOf(opinionCarouselSection)
        else
            emptyList()

        getCarousalNews(carousals, useCache)
    }

    suspend fun getCarousalNews(carousals: List<Carousal>, useCache: Boolean) = coroutineScope {
        val news = mutableListOf<CarousalContentResponseWrapper>()
        carousals.map {
            async {
                val contents = getSectionsNews(it.sections, useCache)
                news.add(CarousalContentResponseWrapper(it, contents))
            }
        }.awaitAll()
        // Results arrive in completion order; restore the configured carousel order
        val orderMap = carousals.withIndex().associate { it.value to it.index }
        // sortBy is stable, so carousels configured as [A, B] that finish as [B, A] map to A=0 and
        // B=1 and end up as [A, B].
        if (news.size > 1) {
            news.sortBy {
                orderMap[it.carousal]
            }
        }
        // The flow is built only after every fetch has ended, and it emits a copy of the list.
        flow {
            emit(news.toList())
        }
    }

    suspend fun getSectionsNews(sections: List<Section>, useCache: Boolean) = coroutineScope {
        val contents = mutableListOf<SectionContentResponseWrapper>()
        if (sections.isEmpty()) {
            return@coroutineScope contents
        }

        // Sections with a null or blank route are dropped here, which is what lets the !! below
        // hold.
        sections.filter { !it.route.isNullOrBlank() }.map { section ->
            async {
                val sectionContents = contentRepo.getContentByRoute(section.route!!, apiKey, useCache)
                // Every value the content flow emits adds its own wrapper, so one section can
                // yield several entries; the stable sort keeps them in emission order.
                sectionContents.collect {
                    contents.add(
                        SectionContentResponseWrapper(
                            section,
                            it
                        )
                    )

                }
            }
        }.awaitAll()
        // Results arrive in completion order; restore the configured section order
        val orderMap = sections.withIndex().associate { it.value to it.index }
        if (contents.size > 1) {
            contents.sortBy {
                orderMap[it.section]
            }
        }
        contents
    }

    /**
     * Returns the repository's content flow unchanged, while getNews below waits for and returns
     * only its first value.
     */
    suspend fun getNewsByRoute(route:String, useCache: Boolean = false) =  contentRepo.getContentByRoute(route, apiKey, useCache)

    suspend fun getArticleById(id:String) = contentRepo.getContentById(id,apiKey)

    suspend fun getOpinionPeople(id:String) = opinionRepo.getOpinionPeople(id)

    /**
     * One fresh fetch of the route's stories, as its single result.
     */
    suspend fun getNews(route: String) = contentRepo.getContentByRoute(route, apiKey, false).first()

    /**
     * The opinion people list at endpoint, under the environment's opinion path.
     */
    suspend fun getOpinions(endpoint: String) = opinionRepo.getOpinionPeople(pathUrl + endpoint).first()

}
