/*
 * Wraps the Chartbeat Tracker behind a remote-config switch. initialize stores the application
 * context and the flag, and sets up the tracker only when the flag is true. Every tracking call
 * checks the same flag, so the calls do nothing before initialize or when tracking is disabled.
 */
package com.sylavel.android_analytics

import android.app.Application
import android.content.Context
import com.chartbeat.androidsdk.Tracker
import com.sylavel.android_analytics.model.AnalyticsUserAuthState
import timber.log.Timber

internal object ChartbeatManager {

    private var isRemoteConfigEnabled = false

    private lateinit var appContext: Application

    fun initialize(appContext: Application, isRemoteConfigEnabled: Boolean, siteId: String) {
        this.appContext = appContext
        this.isRemoteConfigEnabled = isRemoteConfigEnabled
        if (isRemoteConfigEnabled) {
            Tracker.setupTracker("YOUR_CHARTBEAT_ACCOUNT_ID", siteId, appContext)
            Tracker.DEBUG_MODE = false
        } else {
            Timber.w("Chartbeat disabled remotely")
        }
    }

    /**
     * Arguments are passed to sendAnalytics in its own order, with section before author.
     */
    fun trackNativePage(
        url: String?,
        title: String?,
        author: String? = null,
        section: String? = null,
        sectionList: MutableList<String>? = null,
        userAuthState: AnalyticsUserAuthState.AuthState
    ) {
        if (isRemoteConfigEnabled) {
            sendAnalytics(
                appContext,
                url,
                title,
                section,
                author,
                sectionList,
                userAuthState
            )
        }
    }

    fun trackUserInteracted() {
        if (isRemoteConfigEnabled) {
            Tracker.userInteracted()
        }
    }

    private fun sendAnalytics(
        context: Context,
        url: String?,
        title: String?,
        section: String?,
        author: String?,
        sectionList: MutableList<String>?,
        state: AnalyticsUserAuthState.AuthState
    ) {
        // Title and sections are lowercased before sending, but authors are passed unchanged.
        Tracker.trackView(context, url, title?.lowercase())
        Tracker.setSections(section?.lowercase())
        Tracker.setAuthors(author)
        // When a list is given, setSections is called a second time with its lowercased entries.
        if (sectionList != null) Tracker.setSections(sectionList.map { it.lowercase() })
        // Only SUBSCRIBER and REGISTERED map to paid and logged-in; ANONYMOUS and both
        // SUPER_COACH_ONLY states are reported as anonymous.
        when (state) {
            AnalyticsUserAuthState.AuthState.SUBSCRIBER -> Tracker.setUserPaid()
            AnalyticsUserAuthState.AuthState.REGISTERED -> Tracker.setUserLoggedIn()
            else -> Tracker.setUserAnonymous()
        }
    }
}
