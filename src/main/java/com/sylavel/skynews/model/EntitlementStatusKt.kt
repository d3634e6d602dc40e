package com.sylavel.skynews.model

val EntitlementStatus?.isPremiumUser
    get() = this is AuthenticatedAndSubscribed ||
            this is PlayStoreSubscriberOnly

val EntitlementStatus?.isLoggedIn
    get() = this is Authenticated ||
            this is AuthenticatedAndSubscribed

val EntitlementStatus?.isAccountConnected
    get() = this is AuthenticatedAndSubscribed
            && this.isAuth0Subscriber

/**
 * True for PlayStoreSubscriberOnly, or for AuthenticatedAndSubscribed when isAuth0Subscriber is
 * false; a null status gives false.
 */
fun EntitlementStatus?.eligibleForConnection(): Boolean =
    this.isPremiumUser && !this.isAccountConnected
