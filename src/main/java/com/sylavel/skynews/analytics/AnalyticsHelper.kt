/*
 * Builds analytics payloads for stories, sections, podcast channels and sign-in status, and sends
 * page-view and click events through a NewsAuTrackingContextV2. Section routes are either split on
 * "/" into levels or rejoined with "|". Story features (video, comments, embedded tool, animation)
 * are joined with "+" into a content type, which also goes into the article's common page name.
 * For an article view, trackArticleViewAnalytics builds the page name and content type, adds the
 * story fields with addNewsStoryAnalytics, then calls screen. Sign-in data comes from the SNApp
 * instance.
 */
package com.sylavel.skynews.analytics

import android.app.Application
import android.util.Log
import com.sylavel.android_analytics.AnalyticsSessionContext
import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.android_analytics.model.AnalyticsSection
import com.sylavel.api.content.model.ContentType
import com.sylavel.api.content.model.newscontent.Animation
import com.sylavel.api.content.model.newscontent.Custom
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.PaidStatus
import com.sylavel.api.content.model.newscontent.PrimarySection
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.EmbedAssetClickEvent
import com.sylavel.nca.analytics.v2.model.screen.ArticlePageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.HomePageViewRecord
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.LoginType
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.models.ArticleTrackingMetaData
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.model.isPremiumUser

object AnalyticsHelper {

    private val TAG = AnalyticsHelper::class.java.simpleName

    /**
     * Constructs an AnalyticsSection Object based on the PrimarySection Object.
     * @param section the PrimarySection object.
     */
    fun getAnalyticsSection(section: PrimarySection?): AnalyticsSection {
        // Example: route "news/world" gives levels "news" and "world", and levels three to five
        // become "". A null section or route leaves all five levels empty. Segments after the
        // fifth are dropped.
        val sections = section?.route?.split("/")?.toTypedArray() ?: arrayOf<String>()
        return AnalyticsSection(
            pSectionLevelOne = sections.getOrNull(0) ?: "",
            pSectionLevelTwo = sections.getOrNull(1) ?: "",
            pSectionLevelThree = sections.getOrNull(2) ?: "",
            pSectionLevelFour = sections.getOrNull(3) ?: "",
            pSectionLevelFive = sections.getOrNull(4) ?: ""
        )
    }

    /**
     * Constructs a AnalyticsArticle object from an article data
     * @param analyticsData the article metadata to be tracked
     */
    fun getAnalyticsArticle(analyticsData: ArticleTrackingMetaData?): AnalyticsArticle {
        // With null metadata every text field becomes "". pIsPremium is then false, because null
        // never equals the premium value.
        return AnalyticsArticle(
            pTitle = analyticsData?.headline ?: "",
            pId = analyticsData?.articleId ?: "",
            pByline = analyticsData?.byline ?: "",
            pOriginalSource = analyticsData?.originalSource ?: "",
            pDateLive = analyticsData?.liveDate ?: "",
            pIsPremium = analyticsData?.paidStatus == PaidStatus.PREMIUM.value
        )
    }

    /**
     * Constructs a AnalyticsArticle object from an article data
     * @param newsStory the article data to be tracked
     */
    fun getAnalyticsArticle(newsStory: NewsStory?): AnalyticsArticle {
        return AnalyticsArticle(
            pTitle = newsStory?.headline ?: "",
            pId = newsStory?.id ?: "",
            pByline = newsStory?.byline ?: "",
            pOriginalSource = newsStory?.originalSource ?: "",
            pDateLive = newsStory?.dateLive?.date ?: "",
            pIsPremium = newsStory?.paidStatus == PaidStatus.PREMIUM.value,
        )
    }

    /**
     * Extension function to Application class, to update the logged in status of User for analytics.
     * @param status the EntitlementStatus object.
     */
    fun Application.updateAuthStatusForAnalytics(status: EntitlementStatus) {
        try {
            // If the Application is not an SNApp this cast throws. The catch below then logs the
            // error and no status update is sent.
            val profile = (this as SNApp).authenticationRepository.userProfile
            // customerId is null when no profile is loaded, and the null is passed on unchanged.
            val uniqueId = profile?.thinkId

            // The session context is looked up by the brand and site names held in string
            // resources.
            AnalyticsSessionContext.getInstance(
                getString(R.string.analytics_brand_name),
                getString(R.string.analytics_site_name)
            ).updateAuthenticationStatus(
                isLoggedIn = status.isLoggedIn(),
                isSubscriber = status.isPremiumUser(),
                customerId = uniqueId
            )
        } catch (ex: Exception) {
            Log.e(TAG, "Could not update user authentication status for analytics", ex)
        }
    }

    /**
     * Generic Page view tracking Event.
     * @param route the route of the page
     * @param contentType - The page type
     */
    fun NewsAuTrackingContextV2.trackPageViewWithRoute(route: String?, contentType: String = "index") {
        // The same name is used as both the page name and the page-load name. "sky" is a fixed
        // prefix, and contentType defaults to "index".
        val PageName = AEPDataMapper.analyticPageNameWithFullRoute("sky", route, contentType)
        screen(
            HomePageViewRecord(
                TrackingMetadata.getDefaultPageViewData(
                    PageName, PageName,
                    contentType, route
                )
            )
        )
    }

    /**
     * This will be called for article/details screen.
     * @param story the story object
     */
    fun NewsAuTrackingContextV2.trackArticleViewAnalytics(story: NewsStory?) {
        // A live-coverage story is reported as "live_coverage" instead of a computed type such as
        // "video+story". The page name below still uses getContentType, so the two values can
        // differ.
        var contentType = ""
        if (story?.liveCoverage?.isEnabled == true) {
            contentType = "live_coverage"
        } else {
            contentType = getContentType(story)
        }
        val route = story?.primarySection?.route
        // The default article metadata is built first. The story's article fields are added to it
        // before the record is passed to screen.
        screen(
            ArticlePageViewRecord(
                TrackingMetadata.getDefaultArticlePageViewData(
                    getArticleAnalyticCommonPageName(story),
                    getArticleAnalyticCommonPageName(story),
                    contentType, route
                ).addNewsStoryAnalytics(story)
            )
        )
    }

    /**
     * Tracks a click on an embedded asset.
     * @param trackingContextV2 the tracking Context
     * @param section the primary section
     * @param contentType the content type
     */
    fun trackEmbeddedAssetClicked(
        trackingContextV2: NewsAuTrackingContextV2, section: PrimarySection?,
        contentType: ContentType
    ) {
        // Only the first route segment goes into the page name, e.g. "news/world" gives "news".
        // The full route is passed separately below.
        val sec = section?.route?.split("/")?.firstOrNull() ?: ""
        val commonPageName = AEPDataMapper.getCommonPageName(
            "sky",
            route = sec,
            contentType = contentType.name.lowercase()
        )
        // The enum name is lowercased, so the event's content type matches the one in the page
        // name.
        trackingContextV2.action(
            EmbedAssetClickEvent(TrackingMetadata.getEmbedAssetClickEvent(
                commonPageName,
                section?.route,
                contentType.name.lowercase()
            ))
        )
    }

    /**
     * Tracks a click on an embedded video.
     * @param trackingContextV2 the tracking Context
     * @param section the primary section
     * @param video - The Video object also includes origin/originId
     */
    fun trackOnEmbeddedVideoClicked(
        trackingContextV2: NewsAuTrackingContextV2,
        section: PrimarySection?,
        video: Video?
    ) {
        val sec = section?.route?.split("/")?.firstOrNull() ?: ""
        val commonPageName = AEPDataMapper.getCommonPageName(
            "sky",
            route = sec,
            contentType = "video"
        )
        // The video title, originId and origin may each be null, and are passed on unchanged.
        trackingContextV2.action(
            EmbedAssetClickEvent(TrackingMetadata.getEmbedVideoAssetClickEvent(
                commonPageName,
                section?.route,
                "video",
                video?.title,
                video?.originId,
                video?.origin
            ))
        )
    }

    /**
     * Builds the analytics content type of a story, e.g. "video+comment+story".
     * @param story the story object
     */
    fun getContentType(story: NewsStory?): String {
        // Parts are added in a fixed order: video, comment, edtool, story, htmlvideo. Example: a
        // story with a primary video, comments allowed and neither embed nor animation gives
        // "video+comment+story". A null story gives "story".
        var contentType = if (story?.primaryVideo != null) "video" else ""
        if (story?.commentsAllowed == true) {
            contentType += if (contentType.isEmpty()) "comment" else "+comment"
        }
        val body = story?.body
        // Searching the body's text is a quick first check. A match is then confirmed by finding a
        // Custom element whose model is "nca-et-embed". A null body becomes "null" as a string and
        // fails the check.
        if (body.toString().contains("nca-et-embed")) {
            val newsTool = body?.firstOrNull { it is Custom && it.model == "nca-et-embed" }
            val isNewsTool = newsTool as? Custom
            if (isNewsTool?.model.equals("nca-et-embed")) {
                contentType += if (contentType.isEmpty()) "edtool" else "+edtool"
            }
        }
        // "story" is always added, so the "+htmlvideo" steps below never need a check for an empty
        // string.
        contentType += if (contentType.isEmpty()) "story" else "+story"
        // A primary animation decides the result by itself. The body is only scanned when there is
        // no primary animation.
        if (story?.primaryAnimation != null)
            contentType += "+htmlvideo"
        else {
            val models = story?.body
            // Same two-step check as above: the text must contain "animation" and the body must
            // hold an Animation element.
            if (models.toString().contains("animation")) {
                val anim = models?.firstOrNull { it is Animation }
                if (anim is Animation) {
                    contentType += "+htmlvideo"
                }
            }
        }
        return contentType
    }

    fun Application.getLoginType(): LoginType? {
        // A safe cast is used here, so an Application that is not an SNApp, or a null status,
        // gives null rather than an exception.
        val status = (this as? SNApp)?.entitlementStatus?.value
        if (status != null && status.isLoggedIn()) {
            // Every signed-in user is reported as EMAIL, whatever the actual sign-in method.
            return LoginType.EMAIL
        } else {
            return null
        }
    }

    fun TrackingMetadata.addAnalyticsArticle(analyticsArticle: AnalyticsArticle?): TrackingMetadata {
        // A null or empty title becomes null, and any other title is lowercased. Byline and source
        // use isNullOrBlank, so text made only of spaces also becomes null. The id and date are
        // copied unchanged.
        articleName =
            if (analyticsArticle?.mTitle.isNullOrEmpty()) null else analyticsArticle?.mTitle?.lowercase()
        articleId = analyticsArticle?.mId
        articleByline =
            if (analyticsArticle?.mByline.isNullOrBlank()) null else analyticsArticle?.mByline?.lowercase()
        articleOriginalSource =
            if (analyticsArticle?.mOriginalSource.isNullOrBlank()) null else analyticsArticle?.mOriginalSource?.lowercase()
        articlePublishedDate = analyticsArticle?.mDateLive
        // RESTRICTED only when the premium flag is true. A null article or a non-premium article
        // gives FREE.
        articleContentTypeRule = if (analyticsArticle?.mIsPremium == true) {
            com.sylavel.nca.analytics.v2.model.trackingmetadata.common.ArticleContentTypeRule.RESTRICTED
        } else {
            com.sylavel.nca.analytics.v2.model.trackingmetadata.common.ArticleContentTypeRule.FREE
        }
        return this
    }

    fun getAnalyticRoute(story: NewsStory?): String {
        // Example: "news/world" becomes "news|world". A missing story, section or route gives "".
        return story?.primarySection?.route?.replace("/", "|") ?: ""
    }

    /**
     * Add News Story std analytics to an existing TrackingMetadata object.
     * @param newsStory the article data to be tracked
     */
    fun TrackingMetadata.addNewsStoryAnalytics(newsStory: NewsStory?): TrackingMetadata {
        // Unlike addAnalyticsArticle, only the headline is lowercased. An empty byline becomes
        // null but a blank one is kept, and originalSource is copied as is.
        articleName = newsStory?.headline?.lowercase()
        articleId = newsStory?.id
        articleByline = newsStory?.byline.takeIf { it.isNullOrEmpty().not() }
        articleOriginalSource = newsStory?.originalSource
        articlePublishedDate = newsStory?.dateLive?.date
        articleContentTypeRule =
            if (newsStory?.paidStatus == PaidStatus.PREMIUM.value) com.sylavel.nca.analytics.v2.model.trackingmetadata.common.ArticleContentTypeRule.RESTRICTED else com.sylavel.nca.analytics.v2.model.trackingmetadata.common.ArticleContentTypeRule.FREE
        return this
    }

    /**
     * Common Page Name for Tracking Params for Article
     * @param story the story object
     * */
    fun getArticleAnalyticCommonPageName(story: NewsStory?): String {
        // The section is entry 0 of the "|"-joined route, as returned by AEPDataMapper.
        val section = AEPDataMapper.getSectionValueByIndex(getAnalyticRoute(story), 0)
        val contentType = getContentType(story)
        // Example: with section value s, content type "comment+story" and headline "Big News", the
        // result is "sky|s|comment+story|big news". With no headline the name ends after the
        // content type, with no trailing "|".
        return "sky" + "|" + section + "|" +
                contentType + story?.headline?.lowercase()?.let { "|" + it }.orEmpty()
    }

    fun ChannelInfo.toDefaultAnalyticsData(
        eventName: String,
        pageName: String?,
        episodeIndex: Int = -1
    ): TrackingMetadata {
        // A null jsonCategory still gives "podcastschannel/".
        val contentSection = "podcastschannel" + "/" + (this.jsonCategory ?: "")
        // The default index -1, or any index out of range, makes getOrNull return null. All
        // episode fields are then null, which suits channel-level events.
        val episode = this.episodes?.getOrNull(episodeIndex)

        // The content-type rule is always null for podcast events, unlike articles, which get FREE
        // or RESTRICTED.
        return TrackingMetadata.getDefaultPodcastEventData(
            PageNameOrEventName = eventName,
            pageLoadName = pageName,
            contentSection = contentSection,
            podcastTitleName = this.title,
            podcastType = this.category,
            articleName = episode?.title,
            articleId = episode?.mediaId,
            articleContentType = episode?.type,
            articleContentLength = episode?.duration?.toString(),
            articleContentTypeRule = null
        )
    }
}
