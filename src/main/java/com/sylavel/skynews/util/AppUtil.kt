/*
 * Collects app-wide helpers that read login and subscription state from the SNApp application
 * object, keep marketing tags in step with local preferences, launch share and browser intents,
 * and build the authentication configuration. Each helper that casts context.applicationContext to
 * SNApp throws ClassCastException if the app runs under another Application class. shareArticle
 * sends an analytics share event before it opens the system chooser. provideConfig fills parallel
 * maps keyed by the PROD, UAT and SIT environment values and takes its session value from
 * generateRandomAlphanumeric.
 */
package com.sylavel.skynews.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.au.newsauthapi.auth.api.AuthEnvironment
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
import com.sylavel.au.newsauthapi.auth.model.AuthenticationCredential
import com.sylavel.commonui.utils.findActivity
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.interaction.NewsArticleShareActionEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.extentions.getEnvironment
import com.salesforce.marketingcloud.registration.RegistrationManager

@SuppressLint("HardwareIds")
object AppUtil {

    /**
     * Reads the flag from the repository held by SNApp; any Context works, because only its
     * application context is used.
     */
    fun isLoggedIn(context: Context): Boolean {
        val app = context.applicationContext as SNApp

        return app.authenticationRepository.isAuthenticated
    }

    /**
     * Returns true if either source agrees: the repository's subscriber flag, or a Play Store
     * subscription flag that must be exactly true. A null value counts as not subscribed.
     */
    fun isSubscriber(context: Context): Boolean {
        val app = context.applicationContext as SNApp

        return app.authenticationRepository.isSubscriber || app.receiptService.isPlayStoreSubscribed.value == true
    }

    /**
     * Logout is given the activity resolved from the caller's context, not the application object.
     */
    fun logOut(context: Context) {
        val app = context.applicationContext as SNApp

        app.authenticationRepository.logout(context.findActivity())
    }

    /**
     * Uses the environment's index as a position in the my_account_urls array, so the array order
     * must match the index values. An index past the end throws ArrayIndexOutOfBoundsException.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun getAccountUrl(context: Context): String {
        return context.resources.getStringArray(R.array.my_account_urls)[(context.applicationContext as SNApp).getEnvironment().index]
    }

    /**
     * checked true adds pKey and false removes it. Each change is committed on the registration
     * manager and then mirrored in AppPreferences, so local state follows the tag. The method
     * returns true in every case.
     */
    fun setTagState(
        pRegistrationManager: RegistrationManager,
        pKey: String,
        checked: Boolean,
        pContext: Context
    ): Boolean {
        if (checked) {
            pRegistrationManager.edit().addTags(pKey).commit()
            AppPreferences.addMarketingCloudTag(pContext, pKey)
        } else {
            pRegistrationManager.edit().removeTags(pKey).commit()
            AppPreferences.removeMarketingCloudTag(pContext, pKey)
        }
        return true
    }

    fun setNotificationEnabled(context: Context, enabled: Boolean) {
        AppPreferences.setNotificationEnabled(context, enabled)
    }

    /**
     * Subject is the headline, and the body is the headline and link joined by a space. With a
     * null story, or missing fields, string templates render each missing part as the text null.
     */
    fun shareArticle(context: Context, newsStory: NewsStory?, trackingContext: NewsAuTrackingContextV2) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT, newsStory?.headline
        )
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "${newsStory?.headline} ${newsStory?.link}".trimIndent()
        )
        sharingIntent.type = "text/plain"
        val shareIntent = Intent.createChooser(sharingIntent, context.getString(R.string.share_via))
        // The check runs on the raw send intent, not the chooser. When no app handles text/plain,
        // nothing is tracked and no chooser opens.
        if (sharingIntent.resolveActivity(context.packageManager) != null) {

            val pageName = AnalyticsHelper.getArticleAnalyticCommonPageName(newsStory)
            val pageSection = newsStory?.primarySection?.route

            // Metadata starts as a default custom event named "socialshare" with the page name and
            // section. The section is null when the story or its primary section is missing. It is
            // then enriched in two steps.
            var trackingMetaData =
                TrackingMetadata.getDefaultCustomEventData(
                    "socialshare",
                    pageName, pageSection, null
                )

            // Runs inside AnalyticsHelper's scope, where the addNewsStoryAnalytics extension is
            // resolved.
            trackingMetaData = with(AnalyticsHelper) { trackingMetaData.addNewsStoryAnalytics(newsStory) }

            // copy keeps the enriched fields and overrides only the content type and the
            // shared-platform label.
            trackingMetaData = trackingMetaData.copy(
                contentType = AnalyticsHelper.getContentType(newsStory),
                platformShared = "social media platform"
            )
            // Tracked before the chooser starts, so the share is recorded even if the user
            // dismisses the chooser.
            trackingContext.action(NewsArticleShareActionEvent(trackingMetaData))
            context.startActivity(shareIntent)
        }
    }

    /**
     * Any exception from startActivity, such as having no app for the URI, is caught and only
     * printed. Callers get no signal that it failed.
     */
    fun openUrlInBrowser(context: Context, url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, url)

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each of credentials, audiences and zephrBaseUrl maps the same three environment keys to
     * environment-specific string resources. Adding an environment means adding it to all three
     * maps. The env mode is read from AppPreferences at build time. The site string feeds both the
     * "site" extra param and site().
     */
    fun provideConfig(application: Application): AuthenticationConfig {
        // sessionForZephr receives the device's ANDROID_ID when one is present, otherwise a fresh
        // random 32-character string. A call without an ANDROID_ID therefore yields a different
        // session value each time.
        return AuthenticationConfig.Builder()
            .credentials(
                mapOf(
                    AuthEnvironment.PROD.value to AuthenticationCredential(
                        clientId = application.getString(R.string.com_auth0_client_id),
                        domain = application.getString(R.string.com_auth0_domain)
                    ),
                    AuthEnvironment.UAT.value to AuthenticationCredential(
                        clientId = application.getString(R.string.com_auth0_client_id_uat),
                        domain = application.getString(R.string.com_auth0_domain_uat)
                    ),
                    AuthEnvironment.SIT.value to AuthenticationCredential(
                        clientId = application.getString(R.string.com_auth0_client_id_sit),
                        domain = application.getString(R.string.com_auth0_domain_sit)
                    )
                )
            )
            .envMode(AppPreferences.getEnvMode(application))
            .extraParams(
                mapOf(
                    "site" to application.getString(R.string.auth_api_param_site)
                )
            )
            .audiences(
                mapOf(
                    AuthEnvironment.PROD.value to application.getString(R.string.com_auth0_audience),
                    AuthEnvironment.UAT.value to application.getString(R.string.com_auth0_audience_uat),
                    AuthEnvironment.SIT.value to application.getString(R.string.com_auth0_audience_sit)
                )
            )
            .scheme(application.getString(R.string.auth_api_custom_scheme))
            .site(application.getString(R.string.auth_api_param_site))
            .scope("openid offline_access profile email read:current_user")
            .zephrBaseUrl(
                mapOf(
                    AuthEnvironment.PROD.value to application.getString(R.string.com_zephr_base_url),
                    AuthEnvironment.UAT.value to application.getString(R.string.com_zephr_base_url_uat),
                    AuthEnvironment.SIT.value to application.getString(R.string.com_zephr_base_url_sit)
                )
            )
            .sdkFeatureSlug(application.getString(R.string.sdk_feature_slug))
            .sessionForZephr(
                generateRandomAlphanumeric(application = application)
            )
            .build()
    }
}
