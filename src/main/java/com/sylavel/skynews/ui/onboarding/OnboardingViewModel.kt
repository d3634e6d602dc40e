/*
 * Builds the onboarding page list and keeps it in step with the app's entitlement status. The
 * state starts with no pages. An observer registered at construction rebuilds the state on each
 * status change and drops the subscription page for premium users. The observer is removed in
 * onCleared. trackLogin reports a login success event, but only when the current status counts as
 * logged in.
 */
package com.sylavel.skynews.ui.onboarding

import android.app.Application
import androidx.lifecycle.Observer
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.LoginSuccessEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.getLoginType
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.viewmodels.UIStateAwareBaseViewModel

class OnboardingViewModel(
    val app: Application,
    private val trackingContext: NewsAuTrackingContextV2
) :
    UIStateAwareBaseViewModel<OnboardingPageUIState.UIState, OnboardingPageUIState.UIEvent>() {
    /**
     * Built once and reused in every page list, so the remove call in
     * getUiStateWithEntitlementStatus matches this exact entry.
     */
    private val subscribeToStreamPage: OnboardingPageUIState.FeatureHighlightScreen =
        app.getSubscribeToStreamPage()

    /**
     * Ignores the delivered value and rebuilds the whole state from the app's current entitlement
     * status.
     */
    private val entitlementStatusObserver = Observer<EntitlementStatus?> { status ->
        setState { getUiStateWithEntitlementStatus() }
    }

    init {
        (app as? SNApp)?.let {
            it.entitlementStatus?.observeForever(entitlementStatusObserver)
        }
    }

    /**
     * Returns a new mutable list on each call, so removing a page never affects another state. The
     * order is welcome, feature list, notifications, subscribe.
     */
    private fun getOnBoardingScreens() = mutableListOf(
        OnboardingPageUIState.WelcomeScreen,
        app.getOnboardingFeatureListPage(),
        app.getEnableNotificationFeaturePage(),
        subscribeToStreamPage
    )

    fun getUiStateWithEntitlementStatus(): OnboardingPageUIState.UIState {
        val entitlement = (app as? SNApp)?.entitlementStatus?.value
        return OnboardingPageUIState.UIState(
            if (isPremiumUser(entitlement)) {
                getOnBoardingScreens().apply {
                    remove(subscribeToStreamPage)
                }
            } else {
                getOnBoardingScreens()
            },
            entitlement
        )
    }

    override fun createInitialState(): OnboardingPageUIState.UIState {
        val entitlement = (app as? SNApp)?.entitlementStatus?.value
        return OnboardingPageUIState.UIState(listOf(), entitlement)
    }

    override fun handleEvent(event: OnboardingPageUIState.UIEvent) {
        // Onboarding pages raise no events of their own
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the app-level status
     * would keep calling into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        (app as? SNApp)?.entitlementStatus?.removeObserver(entitlementStatusObserver)
    }

    fun trackLogin() {
        val entitlement = (app as? SNApp)?.entitlementStatus?.value
        // Users who are not logged in produce no event.
        if (isLoggedIn(entitlement)) {
            val pageName = AEPDataMapper.analyticPageNameWithFullRoute(
                masthead = "sky",
                route = "onboarding",
                contentType = "index"
            )
            trackingContext.action(
                LoginSuccessEvent(
                    TrackingMetadata.getDefaultLoginEventData(
                        pageName = pageName,
                        contentType = "index",
                        section = "onboarding",
                        loginType = app.getLoginType()
                    )
                )
            )
        }
    }
}
