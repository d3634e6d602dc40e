package com.sylavel.skynews

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylavel.abtesting.FirebaseRemoteConfigManager
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
import com.sylavel.au.newsauthapi.auth.repository.AuthenticationApiHelper
import com.sylavel.au.newsauthapi.auth.repository.AuthenticationRepository
import com.sylavel.commonapi.service.common.NetworkStateUtil
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.tracker.Tracker
import com.sylavel.receipt.ReceiptService
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.di.AppModule
import com.sylavel.skynews.model.Anonymous
import com.sylavel.skynews.model.AuthStatusChangeEvent
import com.sylavel.skynews.model.Authenticated
import com.sylavel.skynews.model.AuthenticatedAndSubscribed
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.PlayStoreSubscriberOnly
import com.sylavel.skynews.notifications.MarketingCloudInitializer
import com.sylavel.skynews.util.AppPreferences
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltAndroidApp
class SNApp : Hilt_SNApp() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    @Inject
    lateinit var config: AuthenticationConfig

    @Inject
    lateinit var authenticationApiHelper: AuthenticationApiHelper

    /**
     * The auth0 session of the user, through the injected helper.
     */
    val authenticationRepository: AuthenticationRepository
        get() = authenticationApiHelper.authenticationRepository

    /**
     * Play Store billing and account linking, built on first use for the stored environment mode.
     */
    val receiptService: ReceiptService by lazy {
        AppModule().providesReceiptServiceBuilder(this, AppPreferences.getEnvMode(this))
    }

    private val _entitlementStatus = MutableLiveData<EntitlementStatus?>()

    /**
     * Null until the sign-in state is first known; then derived from the auth0 session and the
     * Play Store subscription.
     */
    val entitlementStatus: LiveData<EntitlementStatus?> = _entitlementStatus

    private val appScope = MainScope()

    override fun onCreate() {
        super.onCreate()

        // AuthAPI.getInstance(context) throws until it has been given a config once; building
        // authApi here hands it the injected config before any screen or helper asks for it.
        val authApi = authenticationApiHelper.authApi

        tracker.start()
        registerActivityLifecycleCallbacks(TrackerLifecycleCallbacks())

        with(NetworkStateUtil) { setupNetworkStateListener() }

        firebaseRemoteConfigManager.fetchAndActivateRemoteConfig()

        MarketingCloudInitializer.init(this)

        // The analytics auth status follows every entitlement change.
        entitlementStatus.observeForever { status ->
            status?.let { with(AnalyticsHelper) { updateAuthStatusForAnalytics(it) } }
        }
        receiptService.isPlayStoreSubscribed.observeForever { updateEntitlementStatus() }
        appScope.launch {
            authApi.authState.collect { updateEntitlementStatus() }
        }
        // Login and logout post this event once the session has changed.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthStatusChanged(event: AuthStatusChangeEvent) {
        updateEntitlementStatus()
    }

    private fun updateEntitlementStatus() {
        val isLoggedIn = authenticationRepository.isAuthenticated
        val isAuth0Subscriber = isLoggedIn && authenticationRepository.isSubscriber
        val isPlayStoreSubscriber = receiptService.isPlayStoreSubscribed.value == true

        val status = when {
            isLoggedIn && (isAuth0Subscriber || isPlayStoreSubscriber) ->
                AuthenticatedAndSubscribed(isPlayStoreSubscriber, isAuth0Subscriber)
            isLoggedIn -> Authenticated
            isPlayStoreSubscriber -> PlayStoreSubscriberOnly
            else -> Anonymous
        }
        _entitlementStatus.value = status
    }

    /**
     * Feeds the tracker the resumed and paused activities for its lifecycle metrics.
     */
    private inner class TrackerLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            tracker.registerLifecycleOnResume(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            tracker.registerLifecycleOnPause(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
