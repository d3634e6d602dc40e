/*
 * Turns a TrackingMetadata into the nested AEPData structure, wraps it in screen or action events,
 * and builds lowercase, pipe-separated page names from routes. toAepScreenEvent and
 * toAepActionEvent both call toAepData, which first replaces identity and session fields with
 * values from AEPDefaultDataHelper. It then fans out to private builders for each branch: custom
 * info, web, device, user account, site knowledge and media. Several sub-builders return null when
 * their key field is null, which leaves that branch empty. The object keeps no state of its own,
 * so calls can come in any order.
 */
package com.sylavel.nca.analytics.v2.model.helper

import android.content.Context
import android.os.Build

import com.sylavel.nca.analytics.v2.model.AEPEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.nca.analytics.v2.model.xdm.AEPData
import com.sylavel.nca.analytics.v2.model.xdm.ArticleInfo
import com.sylavel.nca.analytics.v2.model.xdm.BreachInfo
import com.sylavel.nca.analytics.v2.model.xdm.CollectionInfo
import com.sylavel.nca.analytics.v2.model.xdm.CustomInfo
import com.sylavel.nca.analytics.v2.model.xdm.Device
import com.sylavel.nca.analytics.v2.model.xdm.DeviceSylavelAu
import com.sylavel.nca.analytics.v2.model.xdm.EventDetails
import com.sylavel.nca.analytics.v2.model.xdm.FeedbackInfo
import com.sylavel.nca.analytics.v2.model.xdm.GalleryInfo
import com.sylavel.nca.analytics.v2.model.xdm.LinkDetails
import com.sylavel.nca.analytics.v2.model.xdm.MediaCollection
import com.sylavel.nca.analytics.v2.model.xdm.NewCorpAuMedia
import com.sylavel.nca.analytics.v2.model.xdm.SylaVelAu
import com.sylavel.nca.analytics.v2.model.xdm.PageInfo
import com.sylavel.nca.analytics.v2.model.xdm.PageInteraction
import com.sylavel.nca.analytics.v2.model.xdm.PreferenceInfo
import com.sylavel.nca.analytics.v2.model.xdm.RecipeInfo
import com.sylavel.nca.analytics.v2.model.xdm.SaveInfo
import com.sylavel.nca.analytics.v2.model.xdm.Settings
import com.sylavel.nca.analytics.v2.model.xdm.ShopListInfo
import com.sylavel.nca.analytics.v2.model.xdm.SiteKnowledge
import com.sylavel.nca.analytics.v2.model.xdm.SocialMediaInfo
import com.sylavel.nca.analytics.v2.model.xdm.SupportSiteSearch
import com.sylavel.nca.analytics.v2.model.xdm.SupportSiteSearchSylaVelAu
import com.sylavel.nca.analytics.v2.model.xdm.TrackingInfo
import com.sylavel.nca.analytics.v2.model.xdm.UserAccount
import com.sylavel.nca.analytics.v2.model.xdm.UserAccountSylavelAu
import com.sylavel.nca.analytics.v2.model.xdm.Web
import com.sylavel.nca.analytics.v2.model.xdm.WebInteraction
import com.sylavel.nca.analytics.v2.model.xdm.WebInteractionNewscorpau
import com.sylavel.nca.analytics.v2.model.xdm.WebPageDetails
import com.sylavel.nca.analytics.v2.model.xdm.WebPageSylaVelAu
import com.sylavel.nca.analytics.v2.model.xdm.WidgetInfo

object AEPDataMapper {

    /**
     * Normalises "|" to "/", splits the route, and keys the first five segments as section to
     * section5, turning unescaped hyphens into spaces. Blank segments are skipped but do not shift
     * later keys: "/news/world-cup" gives section2="news" and section3="world cup", with no
     * "section". Segments past the fifth are ignored.
     */
    fun getSectionKeyValues(route: String?): Map<String, String> {
        // A null route becomes an empty array, so every getOrNull below is null and the map is
        // empty.
        val splitString = route?.replace("|", "/")?.split("/")?.toTypedArray() ?: arrayOf()
        return listOf(
            splitString.getOrNull(0)?.takeIf { it.isNotBlank() }
                ?.let { "section" to replaceUnescapedHyphensWithSpace(it) },
            splitString.getOrNull(1)?.takeIf { it.isNotBlank() }
                ?.let { "section2" to replaceUnescapedHyphensWithSpace(it) },
            splitString.getOrNull(2)?.takeIf { it.isNotBlank() }
                ?.let { "section3" to replaceUnescapedHyphensWithSpace(it) },
            splitString.getOrNull(3)?.takeIf { it.isNotBlank() }
                ?.let { "section4" to replaceUnescapedHyphensWithSpace(it) },
            splitString.getOrNull(4)?.takeIf { it.isNotBlank() }
                ?.let { "section5" to replaceUnescapedHyphensWithSpace(it) }
        ).filterNotNull().toMap()
    }

    /**
     * Unlike getSectionKeyValues, hyphens are kept and the result is lowercased. An index outside
     * the split range, including a negative one, returns null.
     */
    fun getSectionValueByIndex(route: String, index: Int) =
        route.replace("/", "|").split("|").getOrNull(index)?.lowercase()

    fun getCommonPageName(
        masthead: String,
        route: String,
        contentType: String,
        pageName: String? = null // Definitive page name if applicable
    ): String {
        // split always yields at least one element, so index 0 is never null here. An empty route
        // gives "", which makes a double pipe, e.g. "dt||article".
        val firstSection = getSectionValueByIndex(route, 0)
        // Example: masthead "DT", route "News/World", contentType "article", pageName "Home" gives
        // "dt|news|article|home". Without pageName the last segment and its pipe are left out.
        return "$masthead|$firstSection|$contentType${pageName?.let { "|$it" } ?: ""}".lowercase()
    }

    fun analyticPageNameWithFullRoute(
        masthead: String,
        route: String?,
        contentType: String,
        pageName: String? = null // Definitive page name if applicable
    ): String {
        // Every hyphen becomes a space here, escaped or not, so "news/world-cup" becomes
        // "news|world cup". A null route drops the route and its trailing pipe, giving
        // "masthead|contentType".
        val routeVal = route?.replace("-", " ")?.replace("/", "|")
        return "$masthead|${routeVal?.plus("|") ?: ""}$contentType${pageName?.let { "|$it" } ?: ""}".lowercase()
    }

    fun toAepScreenEvent(
        metaData: TrackingMetadata,
        context: Context
    ): AEPEvent.Screen {
        // The screen and action events carry the same mapped data and differ only in their wrapper
        // type.
        return AEPEvent.Screen(
            trackingInfo = TrackingInfo(metaData.toAepData(context))
        )
    }

    fun toAepActionEvent(
        metaData: TrackingMetadata,
        context: Context
    ): AEPEvent.Action {
        return AEPEvent.Action(
            trackingInfo = TrackingInfo(metaData.toAepData(context))
        )
    }

    fun TrackingMetadata.toAepData(
        context: Context
    ): AEPData {
        // Defaults are fetched on every call, so they reflect whatever the helper returns at that
        // moment.
        val default = AEPDefaultDataHelper.getDefaultTrackingMetadata()

        // The caller's values for these fields are always overwritten, even when the default is
        // null. Every other field of the incoming metadata passes through unchanged.
        val ist = this.copy(
            mastHead = default.mastHead,
            companyName = default.companyName,
            brand = default.brand,
            siteName = default.siteName,
            deviceName = default.deviceName,
            deviceId = default.deviceId,
            isLoggedIn = default.isLoggedIn,
            isSubscribed = default.isSubscribed,
            thinkId = default.thinkId,
            cookieConsentAccepted = default.cookieConsentAccepted,
            adobeMarketingCloudId = default.adobeMarketingCloudId,
            newsKey = default.newsKey,
            mediaCollection = default.mediaCollection,
        )
        // Every branch is built from the patched copy, never from the receiver, so the defaults
        // above apply everywhere.
        return AEPData(
            sylavelAu = ist.toSylaVelAu(),
            timestamp = currentTimestampMillis,
            eventType = ist.eventType,
            web = ist.toWeb(),
            device = ist.toDeviceInfo(context),
            userAccount = ist.toUserAccount(),
            siteKnowledge = ist.toSiteKnowledge(),
            mediaCollection = ist.toMediaCollection()
        )
    }

    private fun TrackingMetadata.toSylaVelAu(): SylaVelAu {
        // Breach, preference, shopping list, feedback and collection objects are always created,
        // even when all their fields are null. Social media, save, widget and page interaction may
        // be null.
        return SylaVelAu(
            customInfo = toCustomInfo(),
            eventDetails = EventDetails(eventName = eventName),
            breachInfo = BreachInfo(
                type = breachInfoType?.value
            ),
            recipeInfo = toRecipeInfo(),
            preferenceInfo = PreferenceInfo(
                customBoarding = preferenceInfoCustomBoarding,
                facetName = preferenceInfoFacetName,
            ),
            shopListInfo = ShopListInfo(
                ingredients = shoppingListIngredients,
                recipe = shoppingListRecipe
            ),
            galleryInfo = toGalleryInfo(),
            feedbackInfo = FeedbackInfo(
                message = feedbackMessage?.lowercase(),
                sentiment = feedbackSentiment?.lowercase()
            ),
            articleInfo = toArticleInfo(),
            collectionInfo = CollectionInfo(
                id = collectionId,
                name = collectionName,
                publishedDate = collectionPublishedDate
            ),
            settings = toSettingsInfo(),
            socialMediaInfo = toShareMediaInfo(),
            saveInfo = toSaveInfo(),
            widgetInfo = toWidgetInfo(),
            pageInteraction = toPageInteractionInfo(),
            pageTimeParting = currentPageTimeParting,
        )
    }

    private fun TrackingMetadata.toMediaCollection(): MediaCollection {
        return MediaCollection(
            mediaInfo = toSylaVelAuMedia()
        )
    }

    private fun TrackingMetadata.toSylaVelAuMedia(): NewCorpAuMedia {
        // Copies the media fields one to one, with no lowercasing or filtering.
        return NewCorpAuMedia(
            autoPlay = autoPlay,
            playlistIndex = playlistIndex,
            captionStatus = captionStatus,
            accessType = accessType,
            keywords = keywords,
            releaseVersion = releaseVersion,
            friendlyName = friendlyName,
            name = name,
            originator = originator,
            playerName = playerName,
            currentPosition = currentPosition,
            isDownloaded = isDownloaded,
        )
    }

    fun TrackingMetadata.toSettingsInfo(): Settings {
        return Settings(
            notification = notificationItems
        )
    }

    /**
     * This and the next three builders share one rule: they return null unless their single source
     * field is set. The parent then gets a null for that member instead of an empty object.
     */
    fun TrackingMetadata.toShareMediaInfo(): SocialMediaInfo? {
        return shareNetworkPlatform?.let {
            SocialMediaInfo(it)
        }
    }

    fun TrackingMetadata.toSaveInfo(): SaveInfo? {
        return saveInfoItemCount?.let {
            SaveInfo(it)
        }
    }

    fun TrackingMetadata.toWidgetInfo(): WidgetInfo? {
        return widgetInfoName?.let {
            WidgetInfo(it)
        }
    }

    fun TrackingMetadata.toPageInteractionInfo(): PageInteraction? {
        return pageInteractionName?.let {
            PageInteraction(it)
        }
    }

    fun TrackingMetadata.toRecipeInfo(): RecipeInfo {
        // Name and recipeData are lowercased. An empty rebrand value is sent as null rather than
        // as an empty string.
        return RecipeInfo(
            id = recipeId,
            name = recipeTitle?.lowercase(),
            source = recipeSource,
            publishedDate = recipePublishedDate,
            recipeData = recipeData?.lowercase(),
            rebrand = recipeRebrand.takeIf { !it.isNullOrEmpty() },
            cookMode = recipeCookMode
        )
    }

    fun TrackingMetadata.toCustomInfo(): CustomInfo {
        // Company, brand and site always come from the defaults applied in toAepData. Empty
        // keywords are sent as null.
        return CustomInfo(
            company = companyName,
            brand = brand,
            site = siteName,
            postcode = postCode,
            keywords = keywords.takeIf { !it.isNullOrEmpty() }
        )
    }

    fun TrackingMetadata.toGalleryInfo(): GalleryInfo {
        return GalleryInfo(
            id = galleryId,
            total = galleryTotal,
            byline = galleryByline,
            publishedDate = galleryPublishedDate
        )
    }

    private fun TrackingMetadata.toDeviceInfo(context: Context): Device {
        // The connectivity check runs against the given context on each mapping, and the boolean
        // is converted by toOnlineState.
        val isOnline = context.isOnline().toOnlineState()
        // The device name is the hardware model from Build.MODEL, not the metadata's deviceName
        // field.
        return Device(
            deviceName = Build.MODEL,
            screenOrientation = context.orientation,
            deviceSylavelAu = DeviceSylavelAu(
                id = deviceId,
                status = isOnline
            )
        )
    }

    private fun TrackingMetadata.toUserAccount(): UserAccount {
        // loginStatus and the nested isLoggedIn both carry the same value. An empty thinkId is
        // sent as a null pcsId.
        return UserAccount(
            loginType = loginType?.value,
            cookieConsentAccepted = cookieConsentAccepted,
            loginStatus = isLoggedIn,
            userAccountSylavelAu = UserAccountSylavelAu(
                pcsId = thinkId.takeIf { !it.isNullOrEmpty() },
                isLoggedIn = isLoggedIn,
                isSubscribed = isSubscribed,
                myNewsItem = myPreferenceSavedItems,
                newsKey = newsKey,
                adobeMarketingCloudId = adobeMarketingCloudId,
                adFixusACID = adFixusACID,
                adFixusPRID = adFixusPRID
            )
        )
    }

    private fun TrackingMetadata.toWebPageDetails(): WebPageDetails {
        return WebPageDetails(
            webPageName = webPageDetailsPageName,
            webPageSylaVelAu = WebPageSylaVelAu(
                pageViewType = pageViewType,
                pageInfo = PageInfo(
                    contentType = pageInfoContentType?.lowercase(),
                    pageInfoSection = webpageDetailsPageInfoSection
                ),
                pageName = pageName
            )
        )
    }

    private fun TrackingMetadata.toWebInteraction(): WebInteraction? {
        // The whole interaction is omitted when no feature click is named, so a type or
        // featureFavourite set on its own is never sent.
        if (featureClickName == null)
            return null

        return WebInteraction(
            type = webInteractionType,
            webInteractionNewscorpau = WebInteractionNewscorpau(
                linkDetails = LinkDetails(
                    featureClick = featureClickName,
                    featureFavourite = featureFavourite
                )
            )
        )
    }

    private fun TrackingMetadata.toWeb(): Web {
        return Web(
            webPageDetails = toWebPageDetails(),
            webInteraction = toWebInteraction()
        )
    }

    private fun TrackingMetadata.toSiteKnowledge(): SiteKnowledge {
        return SiteKnowledge(
            supportSiteSearch = SupportSiteSearch(
                supportSiteSearchSylaVelAu = SupportSiteSearchSylaVelAu(
                    number = searchResultsNumber?.toString(),
                    numberPriorOpen = numberPriorOpen,
                    queryPriorOpen = queryPriorOpen,
                    termTasteBud = termTasteBud,
                    chatDepth = chatDepth,
                    queryNumber = queryNumber,
                    section = supportSiteSearchSection,
                    type = searchType,
                ),
                term = supportSiteSearchTerm?.lowercase()?.trim()
            ),
            term = siteKnowledgeTerm?.lowercase()
        )
    }

    private fun TrackingMetadata.toArticleInfo(): ArticleInfo {
        return ArticleInfo(
            byLine = articleByline.takeIf { !it.isNullOrEmpty() },
            publishedDate = articlePublishedDate.removeMilliseconds(),
            id = articleId,
            contentTypeRule = articleContentTypeRule?.value,
            name = articleName,
            source = articleOriginalSource,
            savedItems = articleSavedItems,
            giftViewed = articleGiftViewed
        )
    }

    fun getDefaultBreachPageName(
        masthead: String,
        route: String?,
        loginType: String?,
        breachPageName: String?
    ): String {
        // Null parts are left out together with their pipe. Example: masthead "DT", route
        // "news/local-news", loginType "email", no breach name gives "dt|news|local
        // news|email|breach_screen".
        val routeParsed = route?.let { "|" + it.replace("/", "|").replace("-", " ") } ?: ""
        val loginTypeParsed = loginType?.let { "|$it" } ?: ""
        val breachPageNameParsed = breachPageName?.let { "|$it" } ?: ""
        return "$masthead$routeParsed$loginTypeParsed$breachPageNameParsed|breach_screen".lowercase()
    }

    private fun replaceUnescapedHyphensWithSpace(text: String): String {
        // The first alternative matches a hyphen not preceded by a backslash. The second matches a
        // backslash-hyphen pair and captures only the hyphen.
        return text.replace(Regex("(?<!\\\\)-|\\\\(-)")) {
            // When the first alternative matched, group 1 is empty and the hyphen becomes a space.
            // Otherwise the pair is replaced by the bare hyphen, so "x\-y" becomes "x-y" and
            // "world-cup" becomes "world cup".
            val escapedDash = it.groupValues.getOrNull(1)
            //dash is escaped without spaces => dash is allowed in this value
            if (escapedDash.isNullOrEmpty()) " " else it.groupValues[1]
        }
    }

    fun createAdjustFontSizePageName(masterHead: String): String {
        // Unlike the other page-name builders, this one is not lowercased, so the masthead keeps
        // its case.
        return "$masterHead|settings|adjust font size"
    }

    fun String?.removeMilliseconds(): String? {
        // Null or empty input returns null. Otherwise it returns the text before the first ".", so
        // "12:30:45.678+10:00" becomes "12:30:45" and any offset after the dot is lost as well.
        // Text with no "." is returned unchanged.
        return if (this.isNullOrEmpty()) null else this.split(".")[0]
    }

}
