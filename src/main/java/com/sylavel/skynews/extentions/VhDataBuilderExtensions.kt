/*
 * Turns lists of news stories, opinions and carousel groups into flat, ordered lists of row
 * view-holder data for the app's recycler lists. Each builder appends rows in display order into a
 * fresh mutable list of Any, mixing content rows with spacer rows and, on index pages, advert
 * rows. Several builders share helpers: asSectionHeader supplies an optional header row first,
 * asHeroForTab feeds the grids, and asCarouselVhData appends carousel groups after the story rows.
 * The defcon builder reads home-screen widgets through the Application to insert web view banners,
 * resolving relative URLs against the story link's domain via checkPathAndAppendDomain.
 */
package com.sylavel.skynews.extentions

import android.app.Application

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.api.content.model.newscontent.getSnippetAnimation
import com.sylavel.commonapi.model.opinion.Opinion
import com.sylavel.commonui.models.CarousalNewsItemData
import com.sylavel.skynews.R
import com.sylavel.skynews.model.CarouselNewsData
import com.sylavel.skynews.model.config.Widget
import com.sylavel.skynews.model.config.layouts.NewsTemplate
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVhData
import com.sylavel.skynews.ui.common.list.row.CarouselVhData
import com.sylavel.skynews.ui.common.list.row.GenericCarousalVhData
import com.sylavel.skynews.ui.common.list.row.GenericHeaderVhData
import com.sylavel.skynews.ui.common.list.row.GridVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.OpinionCarouselItemVhData
import com.sylavel.skynews.ui.common.list.row.OpinionCarouselVhData
import com.sylavel.skynews.ui.common.list.row.SectionCarouselArrowVhData
import com.sylavel.skynews.ui.common.list.row.SectionCarouselItemVhData
import com.sylavel.skynews.ui.common.list.row.SectionDefconVhData
import com.sylavel.skynews.ui.common.list.row.SectionHeroForDarkVhData
import com.sylavel.skynews.ui.common.list.row.SectionHeroVhData
import com.sylavel.skynews.ui.common.list.row.SectionOpinionVhData
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVhData
import com.sylavel.skynews.ui.common.list.row.TabtopSectionVhData
import com.sylavel.skynews.ui.common.list.row.WebViewVhData
import com.sylavel.skynews.ui.extensions.getDomainName
import com.sylavel.skynews.ui.extensions.isRelativePath
import com.sylavel.skynews.ui.extensions.replaceRelativePathWithFullPath

/**
 * Emits, for every section in every carousel group, a large spacer followed by one CarouselVhData,
 * so rows come in pairs and two sections give four rows in all. Each carousel's items are the
 * section's stories as SectionCarouselItemVhData, with a trailing arrow item pointing at the
 * section unless isVideoSection is set.
 */
fun List<CarouselNewsData>.asCarouselVhData(
    isOpinionSection: Boolean = false,
    isVideoSection: Boolean = false
) = mutableListOf<Any>().also { data ->
    forEach { carouselNewsData ->
        carouselNewsData.sectionNews.forEach { sectionNewsData ->
            mutableListOf<Any>().also { sectionCarouselItemVhDataList ->
                sectionCarouselItemVhDataList.addAll(
                    0,
                    sectionNewsData.news.asCarouselVhItemData(
                        isOpinionSection,
                        isVideoSection,
                        sectionNewsData.section
                    )
                ).also {
                    // Runs after the stories have been added, so when present the arrow is always
                    // the last carousel item.
                    if (!isVideoSection)
                        sectionCarouselItemVhDataList.add(SectionCarouselArrowVhData(sectionNewsData.section))
                }
                // The spacer goes before each carousel, so the first carousel is also separated
                // from whatever rows the caller placed ahead of this group.
                data.add(HorizontalSpaceData(R.dimen.space_large_xxxl))
                data.add(
                    CarouselVhData(
                        sectionNewsData.section,
                        sectionCarouselItemVhDataList,
                        isOpinionSection,
                        isVideoSection,
                        // Untitled sections and the exclusive video section get false here
                        sectionNewsData.section.title?.equals("exclusive_video", true) == false
                    )
                )
            }
        }
    }
}

fun List<NewsStory>.asCarouselVhItemData(
    isOpinionSection: Boolean,
    isVideoSection: Boolean,
    section: Section
) = map { newsStory ->
    SectionCarouselItemVhData(section, newsStory, isVideoSection, isOpinionSection)
}

/**
 * Returns null when the template has no title or only whitespace, so callers add a header row only
 * for titled templates.
 */
fun NewsTemplate.asSectionHeader(): GenericHeaderVhData? =
    sectionTitle?.takeIf { it.isNotBlank() }
        ?.let {
            GenericHeaderVhData(
                title = it,
                isIndexNavigationEnabled = isIndexNavigationEnabled,
                sectionRoute = route,
                template = this
            )
        }

/**
 * A null or untitled template means no header. The first story becomes a hero followed by a spacer
 * and every later one a thumbnail; an empty list yields only the header, if any.
 */
fun List<NewsStory>.asHeroThumbNails(template: NewsTemplate?) = mutableListOf<Any>().also {
    template?.asSectionHeader()?.let { data -> it.add(data) }
    this.forEachIndexed { index, newsStory ->
        if (index == 0) {
            it.add(SectionHeroVhData(newsStory))
            it.add(HorizontalSpaceData(R.dimen.space_large))
        } else
            it.add(SectionThumbnailVhData(newsStory))
    }
}

/**
 * Puts a hero plus spacer at every fifth story (indices 0, 5, 10, ...) and thumbnails elsewhere.
 * With 12 stories, index 10 gets a spacer, a position-1 advert, a spacer, then its hero, and index
 * 11 is a thumbnail. The carousel groups follow the stories, built with default flags, so each
 * carousel carries its arrow item.
 */
fun List<NewsStory>.asIndexPageVHData(carousalNews: List<CarouselNewsData>) =
    mutableListOf<Any>().also { data ->

        this.forEachIndexed { index, newsStory ->
            if (index % 5 == 0) {
                // An advert row goes before every tenth story, except the first
                if (index % 10 == 0 && index / 10 > 0) {
                    data.add(HorizontalSpaceData(R.dimen.space_large_xxxxl))
                    data.add(AdvertisementRowVhData(listOf("pos" to "1")))
                    data.add(HorizontalSpaceData(R.dimen.space_large_xxxxl))
                }
                data.add(SectionHeroVhData(newsStory))
                data.add(HorizontalSpaceData(R.dimen.space_large))
            } else
                data.add(SectionThumbnailVhData(newsStory))
        }
        data.addAll(carousalNews.asCarouselVhData())
    }

/**
 * Uses only the first five stories: index 0 becomes a hero and indices 1 to 4 thumbnails, since
 * isHeroAllowed is true. A position-1 advert sits between the stories and the carousel groups, and
 * a position-2 advert closes the list, each preceded by a large spacer.
 */
fun List<NewsStory>.asOpinionIndexPageVHData(carousalNews: List<CarouselNewsData>) =
    mutableListOf<Any>().also { data ->
        data.addAll(take(5).asOpinionAndThumbNail(true))
        data.add(HorizontalSpaceData(R.dimen.space_large_xxxxl))
        data.add(AdvertisementRowVhData(listOf("pos" to "1")))
        data.addAll(carousalNews.asCarouselVhData())
        data.add(HorizontalSpaceData(R.dimen.space_large_xxxxl))
        data.add(AdvertisementRowVhData(listOf("pos" to "2")))
    }

fun List<NewsStory>.asHeroForTab() = map {
    SectionHeroVhData(
        story = it,
        fillStyle = -1
    )
}

/**
 * Same five-story rhythm as the index page but without spacers: indices 0, 5, 10 and so on become
 * heroes when isHeroAllowed is true or opinion rows when false, and the rest become thumbnails.
 * The output keeps the input's length.
 */
fun List<NewsStory>.asOpinionAndThumbNail(
    isHeroAllowed: Boolean
): List<Any> = mapIndexed { index, newsStory ->
    if (index % 5 == 0) {
        if (isHeroAllowed) SectionHeroVhData(
            newsStory
        ) else SectionOpinionVhData(newsStory)
    } else SectionThumbnailVhData(newsStory)
}

/**
 * Gives the same rows as asOpinionAndThumbNail(false): opinion rows at indices divisible by five,
 * thumbnails otherwise.
 */
fun List<NewsStory>.asSkyBlueHeroAndThumbNail() =
    mapIndexed { index, newsStory ->
        if (index % 5 == 0) {
            SectionOpinionVhData(newsStory)
        } else SectionThumbnailVhData(newsStory)
    }

fun List<Opinion>.asOpinionVhItemData() = map {
    OpinionCarouselItemVhData(it)
}

/**
 * After the optional header, the first story becomes an opinion row and the rest fill two-column
 * grids of tab heroes, each grid preceded by a spacer. Four stories give an opinion row, then
 * grids of two and one, since chunked leaves a short final chunk.
 */
fun List<NewsStory>.asOpinionStoryBlockAndSubHeroGrid(
    template: NewsTemplate
) = mutableListOf<Any>().also {
    template.asSectionHeader()?.let { data -> it.add(data) }
    this.firstOrNull()?.let { newsStory ->
        it.add(SectionOpinionVhData(newsStory))
    }
    drop(1).chunked(2).forEach { newsStories ->
        it.add(HorizontalSpaceData(R.dimen.space_large_xxxl))
        it.add(
            GridVhData(
                rvData = newsStories.asHeroForTab(),
                columnCount = 2, horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row
            )
        )
    }
}

/**
 * Wraps all opinions as items of one OpinionCarouselVhData, so the result always holds exactly one
 * row, even for an empty list.
 */
fun List<Opinion>.asOpinionSectionCarousalVhData() = mutableListOf<Any>().also {
    mutableListOf<Any>().also { sectionCarouselArrowVhDataList ->
        sectionCarouselArrowVhDataList.addAll(0, asOpinionVhItemData())
        it.add(OpinionCarouselVhData(sectionCarouselArrowVhDataList))
    }
}

/**
 * The first two stories fill a two-column grid, which is added even when fewer than two stories
 * exist; the rest go into three-column grids of tab heroes, each after a spacer. Seven stories
 * give grids of 2, 3 and 2.
 */
fun List<NewsStory>.asTwoMainHeroThreeSubHeroGrid(template: NewsTemplate) =
    mutableListOf<Any>().also { it ->
        template.asSectionHeader()?.let { data -> it.add(data) }

        it.add(
            GridVhData(
                rvData = take(2).asHeroForTab(),
                columnCount = 2, horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row
            )
        )
        drop(2).chunked(3).forEach { newsStories ->
            it.add(HorizontalSpaceData(R.dimen.space_large_xxxl))
            it.add(
                GridVhData(
                    rvData = newsStories.asHeroForTab(),
                    columnCount = 3, horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row
                )
            )
        }
    }

/**
 * The first five stories go into one top-section row. Stories past the fifth form a single dark
 * two-column grid of dark heroes with a dark spacer below; with five or fewer stories, nothing
 * follows the top row.
 */
fun List<NewsStory>.asSkyTopSectionVhDataForTab() =
    mutableListOf<Any>().also { data ->
        data.add(TabtopSectionVhData(take(5), true))

        drop(5).takeIf { it.isNotEmpty() }?.let {
            data.add(
                GridVhData(
                    rvData = it.map { newsStory ->
                        SectionHeroForDarkVhData(
                            story = newsStory
                        )
                    },
                    columnCount = 2,
                    horizontalPadding = R.dimen.adjusted_home_padding_for_hero_row,
                    backgroundColor = R.color.color_solid_dark
                )
            )

            data.add(
                HorizontalSpaceData(
                    R.dimen.space_large,
                    R.color.color_solid_dark
                )
            )
        }
    }

/**
 * The first story becomes a defcon row with a medium spacer, and every later story becomes a hero
 * row with a large spacer. Banners are inserted only while handling the second story, so a
 * one-story list shows none, and a missing config or widget list skips them.
 */
fun List<NewsStory>.asDefconHeroesVhData(
    app: Application
) = mutableListOf<Any>().also { list ->
    forEachIndexed { index, newsStory ->
        if (index == 0) {
            list.add(
                SectionDefconVhData(
                    newsStory,
                    true
                )
            )
            list.add(HorizontalSpaceData(R.dimen.space_medium))
        } else {
            // Web view banners configured for the home screen go before the second story
            if (index == 1) {
                val appConfig = app.getFirebaseConfig()?.getWidgets("home")

                // Each matching widget adds a banner and a small spacer, in widget list order, so
                // two matching widgets give two banners before the second story's hero.
                appConfig?.forEach { widget ->
                    if (widget.type.equals("widget_webview_banner")) {
                        list.add(insertWebViewBanner(newsStory, widget, app))
                        list.add(HorizontalSpaceData(R.dimen.space_small))
                    }
                }
            }
            list.add(
                SectionHeroVhData(
                    newsStory,
                    true
                )
            )
            list.add(HorizontalSpaceData(R.dimen.space_large_xxxl))
        }
    }
}

/**
 * Builds the banner row for the given story, resolving the widget's image and click URLs against
 * the domain of the story link. A missing story id becomes an empty string, an absent click URL
 * stays null, and an unset openIn falls back to WEB_VIEW.
 */
private fun insertWebViewBanner(
    story: NewsStory?,
    widget: Widget,
    application: Application
): WebViewVhData {
    val configApp = application.getFirebaseConfig()

    configApp?.getWidgets("home")

    return WebViewVhData(
        widget.body,
        widget.isUrl,
        checkPathAndAppendDomain(widget.imageUrl, story?.link),
        story,
        story?.id ?: "",
        true,
        widget.clickUrl?.let { it1 ->
            checkPathAndAppendDomain(
                path = it1,
                link = story?.link
            )
        },
        openIn = widget.openIn ?: Widget.OpenIn.WEB_VIEW
    )
}

/**
 * Returns path unchanged when it is null, not relative, or when link is null or yields no domain.
 * Only a relative path with a resolvable link domain is rewritten to a full path using that
 * domain.
 */
fun checkPathAndAppendDomain(path: String?, link: String?): String? {
    if (path != null && path.isRelativePath()) {
        link?.getDomainName()?.let {
            return path.replaceRelativePathWithFullPath(it)
        }
    }
    return path
}

/**
 * Adds the optional header, then one carousel row. The isIndexNavigationEnabled argument only
 * decides whether item stand-firsts are included, while the carousel's section navigation flag
 * comes from the template.
 */
fun List<NewsStory>.asGenericCarousal(
    template: NewsTemplate,
    isIndexNavigationEnabled: Boolean
) = mutableListOf<Any>().also {
    template.asSectionHeader()?.let { data -> it.add(data) }
    it.add(
        GenericCarousalVhData(
            carousalItems = toDefaultCarousalNewsItemData(
                asVhData = isIndexNavigationEnabled
            ), sectionTitle = template.sectionTitle,
            isSectionNavigationEnabled = template.isIndexNavigationEnabled,
            sectionRoute = template.route,
            template = template
        )
    )
}

/**
 * Maps each story to one carousel item, defaulting a missing display image link or headline to an
 * empty string. The stand-first is kept only when asVhData is true and is null otherwise, and the
 * story itself is passed both as newsStory and as callBackData.
 */
fun List<NewsStory>.toDefaultCarousalNewsItemData(
    asVhData: Boolean
): List<CarousalNewsItemData> =
    map { inputItem ->
        CarousalNewsItemData(
            inputItem.images?.getDisplayImage()?.link ?: "",
            inputItem.headline ?: "",
            if (asVhData) inputItem.standFirst else null,
            inputItem.primarySection?.caption,
            inputItem.commentsCount,
            kickerText = inputItem.kicker,
            newsStory = inputItem,
            hasVideo = inputItem.hasPrimaryVideo,
            commentsCountAllowed = inputItem.commentsAllowed,
            videoDuration = inputItem.getDurationIfVideoContent(),
            callBackData = inputItem,
            videoSnippetUrl = inputItem.getSnippetAnimation()?.link
        )
    }
