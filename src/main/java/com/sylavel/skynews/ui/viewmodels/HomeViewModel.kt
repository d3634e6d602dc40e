/*
 * Turns the remote-config "home" layout into the ordered row data for the home list. Each template
 * that resolves to a route triggers a news or opinion fetch, and the results are appended on the
 * main thread to two shared wrapper lists. fetchContent clears those lists, waits for every
 * request and posts the rows through updateContent. syncNewsCommentsCount then refreshes comment
 * counts and posts the rows a second time. The row builders walk the layout in config order and
 * find news by template id, so a row's position comes from the layout and not from the order in
 * which fetches finish.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonapi.model.opinion.OpinionResponse
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.extentions.getEnvironment
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.getRoute
import com.sylavel.skynews.extentions.getSitemapConfig
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.extentions.asDefconHeroesVhData
import com.sylavel.skynews.extentions.asHeroThumbNails
import com.sylavel.skynews.extentions.asGenericCarousal
import com.sylavel.skynews.extentions.asCarouselVhData
import com.sylavel.skynews.extentions.asSectionHeader
import com.sylavel.skynews.extentions.asSkyBlueHeroAndThumbNail
import com.sylavel.skynews.extentions.asOpinionSectionCarousalVhData
import com.sylavel.skynews.extentions.asSkyTopSectionVhDataForTab
import com.sylavel.skynews.extentions.asTwoMainHeroThreeSubHeroGrid
import com.sylavel.skynews.extentions.asOpinionStoryBlockAndSubHeroGrid
import com.sylavel.skynews.extentions.checkPathAndAppendDomain
import com.sylavel.skynews.model.AppEnvironment
import com.sylavel.skynews.model.CarouselNewsData
import com.sylavel.skynews.model.SectionNewsData
import com.sylavel.skynews.model.TemplateNewsResponseWrapper
import com.sylavel.skynews.model.TemplateOpinionResponseWrapper
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.model.config.Carousal
import com.sylavel.skynews.model.config.Widget
import com.sylavel.skynews.model.config.layouts.AdAndFlashPlayer
import com.sylavel.skynews.model.config.layouts.AdvertisementTemplate
import com.sylavel.skynews.model.config.layouts.FlashPlayerTemplate
import com.sylavel.skynews.model.config.layouts.NewsTemplate
import com.sylavel.skynews.model.config.layouts.OpinionConfigBackedNewsTemplate
import com.sylavel.skynews.model.config.layouts.SitemapBackedNewsTemplate
import com.sylavel.skynews.model.config.layouts.Spacer
import com.sylavel.skynews.model.config.layouts.StreamConfigBackedNewsTemplate
import com.sylavel.skynews.model.config.layouts.WebViewBanner
import com.sylavel.skynews.repositories.NewsRepo
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVhData
import com.sylavel.skynews.ui.common.list.row.FlashVideoPlayerData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.TabVideoAdData
import com.sylavel.skynews.ui.common.list.row.WebViewVhData
import com.sylavel.skynews.ui.home.HomeNewsTemplates
import com.sylavel.skynews.util.updateNewsListCommentCount

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The template lists below are computed once, when the view model is constructed, so a config
 * change made afterwards only reaches the row builders, which re-read homeLayout's tablet or
 * mobile list directly.
 */
class HomeViewModel(
    application: Application,
    private val newsRepo: NewsRepo,
    private val commentRepository: CommentRepository
) : ContentLoaderViewModel(application) {

    /**
     * The cast runs at construction and throws ClassCastException if the Application passed in is
     * not an SNApp.
     */
    val snApp = application as SNApp


    /**
     * This is the first layout named "home", or null when the config or its layouts are missing.
     * In that case every template list is null, fetchContent issues no requests and the built row
     * list is empty.
     */
    private val homeLayout = app.getFirebaseConfig()?.layouts?.find { it.name == "home" }
    /**
     * The device class is checked here only to decide what gets fetched. buildHomeRvData checks
     * isTablet again when it builds rows.
     */
    private val templates =
        if (app.isTablet()) homeLayout?.tabletTemplates else homeLayout?.mobileTemplates
    /**
     * filterIsInstance also keeps subtypes. Sitemap-, opinion- and stream-backed templates, which
     * are passed where a NewsTemplate is expected, therefore also appear here and get a fetch on
     * their own route whenever that route is non-null.
     */
    private val newsTemplates = templates?.filterIsInstance<NewsTemplate>()
    private val sitemapBackedNewsTemplates =
        templates?.filterIsInstance<SitemapBackedNewsTemplate>()
    private val opinionConfigBackedNewsTemplates =
        templates?.filterIsInstance<OpinionConfigBackedNewsTemplate>()
    private val streamConfigBackedNewsTemplates =
        templates?.filterIsInstance<StreamConfigBackedNewsTemplate>()

    /**
     * Wrappers are appended in fetch order: generic templates first, then sitemap, then stream.
     * Failed fetches add nothing. Entries are cleared at the start of each fetch.
     */
    val templateNewsResponses = mutableListOf<TemplateNewsResponseWrapper>()
    /**
     * Opinion results are kept apart from news. Both row builders read only the first entry.
     */
    private val templateOpinionResponses = mutableListOf<TemplateOpinionResponseWrapper>()


    /**
     * This handler is attached only to the comment-count sync. A failure there is logged instead
     * of propagating, and the second updateContent is then skipped.
     */
    private val handler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    /**
     * Inside apply, a bare route would resolve to Section's own property, so the qualified
     * this@asSection is needed to copy the template's route.
     */
    private fun NewsTemplate.asSection(): Section = Section().apply {
        this.title = sectionTitle
        this.route = this@asSection.route
    }

    /**
     * Wraps one template's news as a single carousel holding a single section. A wrapper whose
     * template is not a NewsTemplate yields an empty list, a null id becomes "", and null news
     * becomes an empty story list.
     */
    private fun TemplateNewsResponseWrapper.asCarousalNewsData(): List<CarouselNewsData> {
        val template = this.template as? NewsTemplate ?: return emptyList()
        val section = template.asSection() ?: return emptyList()
        val carousel = Carousal(this.template.id ?: "", listOf(section))
        val news = this.news ?: emptyList()
        val sectionNewsData = SectionNewsData(section, news)


        return listOf(CarouselNewsData(carousel, listOf(sectionNewsData)))
    }


    /**
     * Both lists are cleared first so that wrappers from a previous fetch cannot mix with new
     * ones. Each request builder returns null when its template list is null, and that null is
     * treated as no requests.
     */
    override fun fetchContent(route: String, isRefresh: Boolean) {
        viewModelScope.launch {
            templateNewsResponses.clear()
            templateOpinionResponses.clear()
            val requests: MutableList<Deferred<Any>> = mutableListOf()
            requests.addAll(getRequestsRelatedToGenericNewsTemplate() ?: emptyList<Deferred<Any>>())
            requests.addAll(
                getRequestsRelatedToSitemapBackedNewsTemplates() ?: emptyList<Deferred<Any>>()
            )
            requests.addAll(
                getRequestsRelatedToOpinionConfigBackedNewsTemplates()
                    ?: emptyList<Deferred<Any>>()
            )
            requests.addAll(
                getRequestsRelatedToStreamConfigBackedNewsTemplates() ?: emptyList<Deferred<Any>>()
            )

            // Each deferred appends its wrapper on Main before it completes, so both lists are
            // fully populated once awaitAll returns.
            requests.awaitAll()

            // Rows are posted first without comment counts. The sync below posts them again once
            // the counts are updated.
            updateContent(buildHomeRvData())

            // This starts its own coroutine, and fetchContent's coroutine does not wait for it.
            syncNewsCommentsCount()
        }
    }

    /**
     * Templates with a null route are skipped by mapNotNull. withContext only returns after its
     * child async completes, so each template's fetch finishes before the next one starts and the
     * returned Deferred is already complete. The network call runs on IO, and the append switches
     * to Main.
     */
    private suspend fun getRequestsRelatedToGenericNewsTemplate(): List<Deferred<Any>>? {
        return newsTemplates?.mapNotNull { template ->
            return@mapNotNull template.route?.let { route ->
                withContext(Dispatchers.IO) {
                    async {
                        val wrapper = newsRepo.getNews(route)
                            .toTemplateNewsResponseWrapperElseNull(route, template)
                        withContext(Dispatchers.Main) {
                            if (wrapper != null) templateNewsResponses.add(wrapper)
                        }
                    }
                }
            }
        }
    }

    /**
     * sitemapIndex is a position in the sitemap config's section list, and the fetch uses that
     * section's route, not the template's. getOrNull skips out-of-range indexes: index 5 against 3
     * sections, for example, yields no request.
     */
    private suspend fun getRequestsRelatedToSitemapBackedNewsTemplates(): List<Deferred<Any>>? {
        val sitemapConfig = app.getSitemapConfig()
        return sitemapBackedNewsTemplates?.mapNotNull { template ->
            return@mapNotNull template.sitemapIndex?.let { sitemapIndex ->
                val section = sitemapConfig?.sections?.getOrNull(sitemapIndex)
                return@let section?.let { newSection ->
                    newSection.route?.let { newRoute ->
                        withContext(Dispatchers.IO) {
                            async {
                                val wrapper = newsRepo.getNews(newRoute)
                                    .toTemplateNewsResponseWrapperElseNull(newRoute, template)
                                withContext(Dispatchers.Main) {
                                    if (wrapper != null) templateNewsResponses.add(wrapper)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The endpoint comes from the environment: PROD uses prodDataEndPoint and every other
     * environment uses devDataEndPoint. A null endpoint means no request for that template.
     */
    private suspend fun getRequestsRelatedToOpinionConfigBackedNewsTemplates(): List<Deferred<Any>>? {
        return opinionConfigBackedNewsTemplates?.mapNotNull { template ->
            val route = when (app.getEnvironment()) {
                AppEnvironment.PROD -> template.prodDataEndPoint
                else -> template.devDataEndPoint
            }
            return@mapNotNull route?.let {
                withContext(Dispatchers.IO) {
                    async {
                        val wrapper = newsRepo.getOpinions(it)
                            .toTemplateOpinionResponseWrapperElseNull(template)
                        withContext(Dispatchers.Main) {
                            if (wrapper != null) templateOpinionResponses.add(wrapper)
                        }
                    }
                }
            }
        }
    }

    /**
     * The route comes from the shared stream config, not from the template. Every stream-backed
     * template therefore fetches the same route, and each resulting wrapper is keyed by its own
     * template.
     */
    private suspend fun getRequestsRelatedToStreamConfigBackedNewsTemplates(): List<Deferred<Any>>? {
        val streamConfig = app.getFirebaseConfig()?.streamConfig
        return streamConfigBackedNewsTemplates?.mapNotNull { template ->

            val route: String? = streamConfig?.let { it.getRoute(app) }

            return@mapNotNull route?.let { newRoute ->

                withContext(Dispatchers.IO) {
                    async {
                        val wrapper = newsRepo.getNews(newRoute)
                            .toTemplateNewsResponseWrapperElseNull(newRoute, template)
                        withContext(Dispatchers.Main) {
                            if (wrapper != null) templateNewsResponses.add(wrapper)
                        }
                    }
                }
            }
        }

    }


    /**
     * A success value is cast to ContentResponse, so any other payload type throws
     * ClassCastException. Error results are logged and return null, which callers treat as "append
     * nothing".
     */
    private fun ResultWrapper<*>.toTemplateNewsResponseWrapperElseNull(
        route: String,
        template: NewsTemplate
    ): TemplateNewsResponseWrapper? {
        return when (this) {
            is ResultWrapper.Success<*> -> {
                val newsResponse = value
                TemplateNewsResponseWrapper(
                    template = template,
                    news = (newsResponse as ContentResponse).results?.let { results ->
                        var newFilteredResults = results
                        // A null collectionId makes let return null, and the elvis operator keeps
                        // the unfiltered list. The contentType step works the same way.
                        newFilteredResults = template.collectionId?.let {
                            newFilteredResults?.filter { it.collectionId == template.collectionId }
                        } ?: newFilteredResults
                        newFilteredResults = template.contentType?.let {
                            newFilteredResults?.filter { it.contentType == template.contentType }
                        } ?: newFilteredResults
                        return@let newFilteredResults?.take(template.limit)
                    }
                )
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Error fetching news for route: $route. Error: $error")
                null
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Error fetching news for route: $route. Error: $error")
                null
            }
        }
    }

    /**
     * A success value is cast to OpinionResponse. On error, the template gets no opinion wrapper.
     */
    private fun ResultWrapper<*>.toTemplateOpinionResponseWrapperElseNull(
        template: NewsTemplate
    ): TemplateOpinionResponseWrapper? {
        return when (this) {
            is ResultWrapper.Success<*> -> {
                val opinionResponse = value
                TemplateOpinionResponseWrapper(
                    template = template,
                    opinions = (opinionResponse as OpinionResponse).opinions
                )
            }
            is ResultWrapper.GenericError -> {
                Timber.e("Error fetching news for opinion data. Error: $error")
                null
            }
            is ResultWrapper.NetworkError -> {
                Timber.e("Error fetching news for opinion data. Error: $error")
                null
            }
        }
    }


    /**
     * There is updateContent() call in [fetchContent],
     * Post content first then sync comment counts and posts content again once success
     */
    private fun syncNewsCommentsCount() {
        // One async runs per wrapper, and wrappers with null news are skipped. The return values
        // are discarded, so the rebuilt rows show only what updateNewsListCommentCount changed on
        // the story objects. If any update throws, awaitAll rethrows and the handler logs the
        // error before the rows are posted again.
        viewModelScope.launch(handler) {
            templateNewsResponses.map { wrapper ->
                async { wrapper.news?.let { commentRepository.updateNewsListCommentCount(it) } }
            }.awaitAll()

            updateContent(buildHomeRvData())
        }
    }


    /**
     * Returns the news of the first wrapper whose template id matches. A null id matches a wrapper
     * whose template id is also null. When ids repeat, the wrapper appended first wins.
     */
    private fun getNewsById(
        list: MutableList<TemplateNewsResponseWrapper>,
        id: String?
    ): List<NewsStory>? {
        return list.find { it.template.id == id }?.news
    }

    private fun getWrapperById(
        list: MutableList<TemplateNewsResponseWrapper>,
        id: String?
    ): TemplateNewsResponseWrapper? {
        return list.find { it.template.id == id }
    }

    /**
     * Device class is read again at build time, but the choice between tablet and mobile templates
     * must agree with the choice made at construction for the fetched data to line up.
     */
    private fun buildHomeRvData(): List<Any> {
        val isTablet = app.isTablet()
        return if (!isTablet) {
            buildMobileVhs()
        } else {
            buildTabletVhs()
        }
    }

    /**
     * Rows follow mobileTemplates in config order. A news template whose renderStyle is unknown,
     * or whose news is missing, adds no rows.
     */
    private fun buildMobileVhs(): List<Any> {
        val opinions = templateOpinionResponses.firstOrNull()?.opinions ?: emptyList()
        val list = mutableListOf<Any>()

        homeLayout?.mobileTemplates?.forEach { template ->
            when (template) {
                is NewsTemplate -> {
                    val news = getNewsById(templateNewsResponses, template.id)
                    val items = when (template.renderStyle) {
                        // A renderStyle that matches none of these values falls through to else
                        // and adds nothing.
                        HomeNewsTemplates.DEFCON_HEROES.value -> news?.let { it.asDefconHeroesVhData(app) }
                        HomeNewsTemplates.HERO_THUMBNAILS.value -> news?.let { it.asHeroThumbNails(template) }
                        HomeNewsTemplates.GENERIC_CAROUSAL.value -> news?.let { it.asGenericCarousal(template, app.isTablet()) }
                        HomeNewsTemplates.QUOTED_CAROUSAL.value -> {
                            // Needs the whole wrapper rather than just the news, because the
                            // carousel is built from the template's id, title and route.
                            getWrapperById(templateNewsResponses, template.id)?.asCarousalNewsData()?.let {
                                it.asCarouselVhData()
                            }
                        }
                        HomeNewsTemplates.SPECIAL_SKY_BLUE_HERO_AND_THUMBNAILS.value -> {
                            // The section header is added before the story rows and even when no
                            // news was fetched, so a header can appear with nothing under it.
                            template.asSectionHeader()?.let { list.add(it) }
                            news?.let { it.asSkyBlueHeroAndThumbNail() }
                        }
                        // Opinion rows use the first opinion response whatever this template's id
                        // is, and an absent response gives an empty list.
                        HomeNewsTemplates.OPINION_CAROUSAL.value -> opinions.asOpinionSectionCarousalVhData()
                        else -> null
                    }
                    items?.let { list.addAll(it) }
                }
                is AdvertisementTemplate -> list.add(AdvertisementRowVhData(listOf(Pair("pos", template.position.toString()))))
                is FlashPlayerTemplate -> list.add(FlashVideoPlayerData(template.videoOriginId ?: "", "play", isPremiumUser(app.entitlementStatus.value)))
                is WebViewBanner -> {
                    // A banner template is added only when isEnabled is explicitly true, so null
                    // counts as disabled.
                    if (template.isEnabled == true) {
                        // The banner is tied to the first story of the first wrapper appended.
                        // Without any news, baseUrl and clickUrl get a null link and capiId is "".
                        val fullStory = (templateNewsResponses.firstOrNull()?.news?.firstOrNull() as NewsStory?)
                        list.add(template toWebViewVhData fullStory)
                    }
                }
                is Spacer -> list.add(HorizontalSpaceData(heightInDp = template.value))
            }
        }

        // Widgets are inserted after the template rows are built, in the order listed. Each insert
        // shifts later rows. An injectPosition beyond the current list size appends at the end.
        homeLayout?.mobilePositionalWidgets?.forEach { widget ->
            when(widget) {
                is WebViewBanner -> {
                    // Positional banners have no isEnabled check, unlike the banner templates
                    // above, and are always inserted.
                    val fullStory = (templateNewsResponses.firstOrNull()?.news?.firstOrNull() as NewsStory?)
                    // An injectPosition larger than the list size is clamped to that size. For
                    // example, position 10 in a 4-row list inserts at index 4. A negative position
                    // makes add throw IndexOutOfBoundsException.
                    list.add(widget.injectPosition.coerceAtMost(list.size), widget toWebViewVhData fullStory)
                }
                is Spacer -> list.add(widget.injectPosition.coerceAtMost(list.size), HorizontalSpaceData(heightInDp = widget.value))
            }
        }

        return list
    }

    /**
     * A null body becomes "" and a null isUrl becomes false. Both image and click URLs go through
     * checkPathAndAppendDomain together with the story link. openIn must equal "BROWSER" exactly,
     * case included, or the banner opens in a web view.
     */
    private infix fun WebViewBanner.toWebViewVhData(fullStory: NewsStory?) =
        WebViewVhData(
            webContent = this.body ?: "",
            isUrl = this.isUrl ?: false,
            baseUrl = checkPathAndAppendDomain(this.imageUrl, fullStory?.link),
            newsStory = fullStory,
            capiId = fullStory?.id ?: "",
            isBanner = true,
            clickUrl = checkPathAndAppendDomain(this.clickUrl, fullStory?.link),
            openIn = if (openIn == "BROWSER" ) Widget.OpenIn.BROWSER else Widget.OpenIn.WEB_VIEW
        )

    /**
     * The tablet builder walks tabletTemplates with its own set of render styles, adds
     * AdAndFlashPlayer rows, and inserts no positional widgets.
     */
    private fun buildTabletVhs(): List<Any> {
        val opinions =
            templateOpinionResponses.firstOrNull()?.opinions ?: emptyList()
        val list = mutableListOf<Any>()


        homeLayout?.tabletTemplates?.forEach { template ->
            when(template) {
                is NewsTemplate -> {
                    val news = getNewsById(templateNewsResponses, template.id)
                    val items = when (template.renderStyle) {
                        // On tablet, defcon heroes map to the tab top-section rows rather than the
                        // mobile defcon rows.
                        HomeNewsTemplates.DEFCON_HEROES.value -> news?.asSkyTopSectionVhDataForTab()
                        HomeNewsTemplates.QUOTED_CAROUSAL.value -> getWrapperById(
                            templateNewsResponses,
                            template.id
                        )?.asCarousalNewsData()
                            ?.asCarouselVhData()
                        HomeNewsTemplates.TWO_MAIN_HERO_THREE_SUB_HERO_GRID.value -> news?.asTwoMainHeroThreeSubHeroGrid(
                            template
                        )
                        HomeNewsTemplates.HORIZONTAL_SPECIAL_SKY_BLUE_HERO_AND_SUB_HEROES.value -> news?.asOpinionStoryBlockAndSubHeroGrid(
                            template
                        )
                        // As on mobile, this uses the first opinion response regardless of which
                        // template asks for it.
                        HomeNewsTemplates.OPINION_CAROUSAL.value -> opinions.asOpinionSectionCarousalVhData()
                        HomeNewsTemplates.GENERIC_CAROUSAL.value -> news?.let { it.asGenericCarousal(template, app.isTablet()) }
                        else -> null
                    }
                    items?.let { list.addAll(it) }
                }
                is AdAndFlashPlayer -> list.add(
                    TabVideoAdData(
                        template.videoOriginId ?: "",
                        "play",
                        isPremiumUser(app.entitlementStatus.value)
                    )
                )
                is AdvertisementTemplate -> list.add(
                    AdvertisementRowVhData(
                        listOf(
                            Pair(
                                "pos",
                                template.position.toString()
                            )
                        )
                    )
                )
                is FlashPlayerTemplate -> list.add(
                    FlashVideoPlayerData(
                        template.videoOriginId ?: "",
                        "play",
                        isPremiumUser(app.entitlementStatus.value)
                    )
                )
                is WebViewBanner -> {
                    // Builds the same WebViewVhData that toWebViewVhData builds, inline, with the
                    // same isEnabled rule and the same first-story source.
                    if (template.isEnabled == true) {
                        val fullStory = (templateNewsResponses.firstOrNull()?.news?.firstOrNull() as NewsStory?)
                        list.add(
                            WebViewVhData(
                                webContent = template.body ?: "",
                                isUrl = template.isUrl ?: false,
                                baseUrl = checkPathAndAppendDomain(template.imageUrl, fullStory?.link),
                                newsStory = fullStory,
                                capiId = fullStory?.id ?: "",
                                isBanner = true,
                                clickUrl = checkPathAndAppendDomain(template.clickUrl, fullStory?.link),
                                openIn = if (template.openIn == "BROWSER") Widget.OpenIn.BROWSER else Widget.OpenIn.WEB_VIEW
                            )
                        )
                    }
                }
                is Spacer -> list.add(HorizontalSpaceData(heightInDp = template.value))
            }
        }

        // An empty list is returned when homeLayout or its tablet templates are null.
        return list
    }
}
