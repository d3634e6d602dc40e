package com.sylavel.nca.analytics.v2.model.trackingmetadata.common

import java.io.Serializable

/**
 * Everything one tracked screen or action reports. AEPDataMapper turns it into the XDM sent to
 * Adobe, taking the app-wide fields (masthead, device, user) from the default metadata; unset
 * fields stay null and are left out.
 */
data class TrackingMetadata(
    // App-wide fields, replaced by the default metadata when mapped
    val mastHead: String? = null,
    val companyName: String? = null,
    val brand: String? = null,
    val siteName: String? = null,
    val deviceName: String? = null,
    val deviceId: String? = null,
    val isLoggedIn: Boolean? = null,
    val isSubscribed: Boolean? = null,
    val thinkId: String? = null,
    val cookieConsentAccepted: Int? = null,
    val adobeMarketingCloudId: String? = null,
    val newsKey: String? = null,
    val mediaCollection: String? = null,
    // Event
    val eventType: String? = null,
    val eventName: String? = null,
    val currentPageTimeParting: String? = null,
    // Page
    val webPageDetailsPageName: String? = null,
    val pageName: String? = null,
    val pageViewType: String? = null,
    val pageInfoContentType: String? = null,
    val webpageDetailsPageInfoSection: String? = null,
    val contentType: String? = null,
    val contentId: String? = null,
    // Interaction
    val webInteractionType: String? = null,
    val featureClickName: String? = null,
    val featureFavourite: String? = null,
    val pageInteractionName: String? = null,
    val widgetInfoName: String? = null,
    val shareNetworkPlatform: String? = null,
    val platformShared: String? = null,
    val saveInfoItemCount: Int? = null,
    val notificationItems: String? = null,
    // User
    val loginType: LoginType? = null,
    val breachInfoType: BreachInfoType? = null,
    val myPreferenceSavedItems: String? = null,
    val adFixusACID: String? = null,
    val adFixusPRID: String? = null,
    val postCode: String? = null,
    val keywords: String? = null,
    // Article
    var articleName: String? = null,
    var articleId: String? = null,
    var articleByline: String? = null,
    var articleOriginalSource: String? = null,
    var articlePublishedDate: String? = null,
    var articleContentTypeRule: ArticleContentTypeRule? = null,
    val articleSavedItems: String? = null,
    val articleGiftViewed: String? = null,
    // Collection, gallery, recipe, shopping list, preferences, feedback
    val collectionId: String? = null,
    val collectionName: String? = null,
    val collectionPublishedDate: String? = null,
    val galleryId: String? = null,
    val galleryTotal: String? = null,
    val galleryByline: String? = null,
    val galleryPublishedDate: String? = null,
    val recipeId: String? = null,
    val recipeTitle: String? = null,
    val recipeSource: String? = null,
    val recipePublishedDate: String? = null,
    val recipeData: String? = null,
    val recipeRebrand: String? = null,
    val recipeCookMode: String? = null,
    val shoppingListIngredients: String? = null,
    val shoppingListRecipe: String? = null,
    val preferenceInfoCustomBoarding: String? = null,
    val preferenceInfoFacetName: String? = null,
    val feedbackMessage: String? = null,
    val feedbackSentiment: String? = null,
    // Search
    val searchResultsNumber: Int? = null,
    val numberPriorOpen: String? = null,
    val queryPriorOpen: String? = null,
    val termTasteBud: String? = null,
    val chatDepth: Int? = null,
    val queryNumber: String? = null,
    val supportSiteSearchSection: String? = null,
    val searchType: String? = null,
    val supportSiteSearchTerm: String? = null,
    val siteKnowledgeTerm: String? = null,
    // Media
    val autoPlay: Boolean? = null,
    val playlistIndex: Long? = null,
    val captionStatus: String? = null,
    val accessType: String? = null,
    val releaseVersion: String? = null,
    val friendlyName: String? = null,
    val name: String? = null,
    val originator: String? = null,
    val playerName: String? = null,
    val currentPosition: Long? = null,
    val isDownloaded: Boolean? = null
) : Serializable {

    companion object {

        /**
         * A custom event named eventAction on the page pageName, in the section of the route.
         */
        fun getDefaultCustomEventData(
            eventAction: String?,
            pageName: String?,
            primarySectionRoute: String?,
            contentType: String?
        ) = TrackingMetadata(
            eventType = EventType.MOBILE_CUSTOM_EVENT.value,
            eventName = eventAction,
            webPageDetailsPageName = pageName,
            webpageDetailsPageInfoSection = primarySectionRoute,
            pageInfoContentType = contentType
        )

        /**
         * A click on the feature featureName; featureFavourite is sent with it when given.
         */
        fun getDefaultFeatureClickEventData(
            pageName: String?,
            featureName: String?,
            route: String?,
            featureFavourite: String?
        ) = TrackingMetadata(
            eventType = EventType.MOBILE_CUSTOM_EVENT.value,
            eventName = featureName,
            webPageDetailsPageName = pageName,
            webpageDetailsPageInfoSection = route,
            webInteractionType = "other",
            featureClickName = featureName,
            featureFavourite = featureFavourite
        )

        /**
         * A view of the page screenName (also sent as pageName) with its content type and route.
         */
        fun getDefaultPageViewData(
            screenName: String?,
            pageName: String?,
            contentType: String?,
            route: String?
        ) = TrackingMetadata(
            eventType = EventType.MOBILE_PAGE_VIEW.value,
            webPageDetailsPageName = screenName,
            pageName = pageName,
            pageViewType = PageViewType.CUSTOM_PAGE_VIEW.value,
            pageInfoContentType = contentType,
            webpageDetailsPageInfoSection = route
        )

        /**
         * The view of an article page; the article's own fields are added by the caller.
         */
        fun getDefaultArticlePageViewData(
            screenName: String?,
            pageName: String?,
            contentType: String?,
            route: String?
        ) = getDefaultPageViewData(screenName, pageName, contentType, route).copy(
            pageViewType = PageViewType.ARTICLE_PAGE_VIEW.value
        )

        /**
         * The view of a paywall (breach) screen of the given type.
         */
        fun getDefaultBreachPageViewData(
            screenName: String?,
            pageName: String?,
            channelName: String?,
            section: String?,
            breachInfoType: BreachInfoType?
        ) = getDefaultPageViewData(screenName, pageName, channelName, section).copy(
            pageViewType = PageViewType.BREACH_PAGE_VIEW.value,
            breachInfoType = breachInfoType
        )

        /**
         * A successful sign-in from the page pageName of the given content type and section.
         */
        fun getDefaultLoginEventData(
            pageName: String?,
            contentType: String?,
            section: String?,
            loginType: LoginType? = null
        ) = TrackingMetadata(
            eventType = EventType.MOBILE_CUSTOM_EVENT.value,
            eventName = "login",
            webPageDetailsPageName = pageName,
            pageInfoContentType = contentType,
            webpageDetailsPageInfoSection = section,
            loginType = loginType
        )

        /**
         * A podcast page view or action: the podcast is the media, an episode the article.
         */
        fun getDefaultPodcastEventData(
            PageNameOrEventName: String?,
            pageLoadName: String?,
            contentSection: String?,
            podcastTitleName: String?,
            podcastType: String?,
            articleName: String?,
            articleId: String?,
            articleContentType: String?,
            articleContentLength: String?,
            articleContentTypeRule: ArticleContentTypeRule?
        ) = TrackingMetadata(
            eventName = PageNameOrEventName,
            webPageDetailsPageName = pageLoadName,
            webpageDetailsPageInfoSection = contentSection,
            name = podcastTitleName,
            pageInfoContentType = podcastType,
            articleName = articleName,
            articleId = articleId,
            contentType = articleContentType,
            articleContentTypeRule = articleContentTypeRule
        )

        /**
         * A click on an embedded asset of the given type in a story.
         */
        fun getEmbedAssetClickEvent(
            pageName: String?,
            route: String?,
            assetType: String?
        ) = TrackingMetadata(
            eventType = EventType.MOBILE_CUSTOM_EVENT.value,
            eventName = "embedassetclick",
            webPageDetailsPageName = pageName,
            webpageDetailsPageInfoSection = route,
            pageInfoContentType = assetType
        )

        /**
         * A click on an embedded video: its title, id and origin are sent as the media.
         */
        fun getEmbedVideoAssetClickEvent(
            pageName: String?,
            route: String?,
            assetType: String?,
            videoTitle: String?,
            videoId: String?,
            videoOrigin: String?
        ) = getEmbedAssetClickEvent(pageName, route, assetType).copy(
            name = videoTitle,
            contentId = videoId,
            originator = videoOrigin
        )
    }
}
