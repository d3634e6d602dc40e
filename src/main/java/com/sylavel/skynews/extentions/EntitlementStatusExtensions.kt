/*
 * Converts an entitlement status into the auth state reported to analytics.
 */
package com.sylavel.skynews.extentions

import com.sylavel.android_analytics.model.AnalyticsUserAuthState
import com.sylavel.skynews.model.Anonymous
import com.sylavel.skynews.model.Authenticated
import com.sylavel.skynews.model.AuthenticatedAndSubscribed
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.PlayStoreSubscriberOnly

/**
 * The when has no else branch, so it must cover every status, and a new status type will not
 * compile until it is mapped here. Both subscribed cases report SUBSCRIBER.
 */
fun EntitlementStatus.asAnalyticsAuthState(): AnalyticsUserAuthState.AuthState =
	when (this) {
		Anonymous -> AnalyticsUserAuthState.AuthState.ANONYMOUS
		Authenticated -> AnalyticsUserAuthState.AuthState.REGISTERED
		PlayStoreSubscriberOnly -> AnalyticsUserAuthState.AuthState.SUBSCRIBER
		is AuthenticatedAndSubscribed -> AnalyticsUserAuthState.AuthState.SUBSCRIBER
	}
