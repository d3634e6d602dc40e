/*
 * Counts as both logged in and premium, and isAuth0Subscriber alone decides isAccountConnected.
 */
package com.sylavel.skynews.model

class AuthenticatedAndSubscribed(
    private val isPlayStoreSubscriber: Boolean,
    val isAuth0Subscriber: Boolean
) : EntitlementStatus()
