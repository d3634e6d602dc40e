/*
 * Extension helpers that turn content and config models into values the app shows or uses. They
 * cover paywall access, duration labels, live-coverage update text, the source logo and navigation
 * to the article screen. Two helpers build player MediaItems and pick environment-specific URLs.
 * Environment and version both come from the Application, so the config helpers need it passed in.
 */
package com.sylavel.skynews.extentions

import android.app.Application
import android.content.Context
import android.content.Intent
import com.sylavel.api.content.model.livecoverage.EntryData
import com.sylavel.api.content.model.livecoverage.getFormattedTime
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.PaidStatus
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.commonui.brighcove.MediaItem
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.model.AppEnvironment
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.model.config.WhatsNewConfig
import com.sylavel.skynews.model.config.stream.StreamConfig
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.article.ArticleActivityDirections
import com.sylavel.skynews.util.AdVideoUtil
import com.sylavel.skynews.util.DateFormat
import com.sylavel.skynews.util.DateTimeUtil
import com.sylavel.skynews.util.appVersion

/**
 * Non-premium stories are always viewable; premium ones only when the current entitlement is
 * premium; any other paidStatus value gives false.
 */
fun NewsStory.isUserEntitleToView(app: SNApp): Boolean {
    val entitlementStatus = app.entitlementStatus.value

    return if ((paidStatus == PaidStatus.PREMIUM.value && entitlementStatus.isPremiumUser())
        || (paidStatus == PaidStatus.NON_PREMIUM.value)
    ) {
        true
    } else {
        false
    }
}

/**
 * A zero duration is treated as a live stream and shown as LIVE instead of a formatted time.
 */
fun Video.getDurationOrLiveCaption(): String =
    if (duration == 0L) "LIVE" else DateTimeUtil.convertMillisToDurationString(duration)

fun NewsStory.isVideoContent() = this.contentType == "VIDEO"

/**
 * Null unless contentType is exactly VIDEO and the primary video has a duration.
 */
fun NewsStory.getDurationIfVideoContent(): String? =
    if (this.isVideoContent()) this.primaryVideo?.duration?.let {
        DateTimeUtil.convertMillisToDurationString(it)
    } else null

/** Property form of getDurationIfVideoContent(). */
val NewsStory.durationIfVideoContent: String?
    @JvmName("durationIfVideoContent") get() = getDurationIfVideoContent()

/**
 * standFirst is parsed as HTML; extendedHeadline is returned unparsed and used only when
 * standFirst is null.
 */
fun NewsStory.getStandFirstElseExtendedHeadline(): CharSequence? =
    standFirst?.parseWebContent() ?: extendedHeadline

fun EntryData.getLCLastUpdateTime(context: Context): String {

    // The latest entry is chosen by entryTime, but the text below is built from its
    // actualEntryTime and formatted time.
    val latestEntry = entries?.maxByOrNull { it.entryTime }
    if (latestEntry != null) {

        // Relative time is computed in the Sydney time zone; a blank result makes the whole label
        // empty.
        val relativeTime = DateFormat.toRelativeTime(context, latestEntry.actualEntryTime, "Australia/Sydney", R.plurals.live_coverage_last_update_time)
        if(relativeTime.lowercase().isBlank()) return ""
        return context.getString(
            R.string.live_coverage_last_update_on,
            relativeTime.lowercase(),
            latestEntry.getFormattedTime("hh:mmaa").lowercase()
        )
    } else {
        return ""
    }
}

fun NewsStory.getSourceRes(): Int? {
    // Lowercasing makes the match case-insensitive; an unknown or null source yields no icon.
    return when (originalSource?.lowercase()) {
        "sky", "skynews", "sky news australia" -> R.drawable.ic_article_source_sky
        "code sports" -> R.drawable.ic_article_source_code
        else ->
            null
    }
}

fun NewsStory.gotoArticle(context: Context, forcedSection: String? = null, origin: String? = null) {
    val newsId = id
    // forcedSection, when given, overrides the story's own section route.
    val section = forcedSection ?: primarySection?.route
    val directions = ArticleActivityDirections.showArticle(newsId, this, section, origin)
    // The navigation arguments are copied into plain intent extras. On Android, a non-Activity
    // context needs FLAG_ACTIVITY_NEW_TASK for startActivity.
    val intent = Intent(context, ArticleActivity::class.java).apply { putExtras(directions.arguments) }
    context.startActivity(intent)
}

/**
 * No ad URL is built without an originId, and any duration of zero or less gives a null duration
 * label.
 */
fun Video.toMediaItem(
    params: String? = null,
    analyticsData: Any? = null,
    isLiveStream: Boolean = false
) = MediaItem(
        id = originId,
        title = title,
        isPremium = (accessType == "premium"),
        adUrl = originId?.let { id -> AdVideoUtil.createAdUrl(id, slug = params) },
        thumbnail = image,
        duration = if(duration > 0 ) DateTimeUtil.convertMillisToDurationString(duration) else null,
        analyticsData = analyticsData,
        isDeepLinkedVideo = isLiveStream
    )

fun StreamConfig.getRoute(application: Application): String? {
    val environment = application.getEnvironment()

    // The when covers all three environments, so adding an environment forces this to be updated.
    return when (environment) {
        AppEnvironment.UAT -> routeUat
        AppEnvironment.PROD -> routeProd
        AppEnvironment.SIT -> routeSit
    }
}

fun WhatsNewConfig.getUrl(application: Application): String? {
    val environment = application.getEnvironment()

    val baseUrl = when (environment) {
        AppEnvironment.UAT -> uatUrl
        AppEnvironment.PROD -> prodUrl
        AppEnvironment.SIT -> sitUrl
    }

    val version = application.appVersion()

    // The empty-phrase check matters because replacing an empty string would insert the version
    // between every character. Example: with phrase {v} and base notes-{v}, every {v} becomes the
    // app version.
    val phrase = versionReplacementPhrase.orEmpty()
    return  if (phrase.isEmpty()) baseUrl else baseUrl?.replace(phrase, version)
}
