/*
 * Answers entitlement questions by type checks on a nullable EntitlementStatus, so a null status
 * gives false for every check. The function forms delegate to the properties, and JvmName keeps
 * their JVM names from clashing with the property getters.
 */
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
 * false; false once connected.
 */
fun EntitlementStatus?.eligibleForConnection(): Boolean =
    this.isPremiumUser && !this.isAccountConnected

/*
 * Function forms of the properties above, for the callers that call them as
 * `status.isPremiumUser()` or `isPremiumUser(status)`.
 */
@JvmName("isPremiumUserOf")
fun EntitlementStatus?.isPremiumUser(): Boolean = isPremiumUser

@JvmName("isLoggedInOf")
fun EntitlementStatus?.isLoggedIn(): Boolean = isLoggedIn

@JvmName("isAccountConnectedOf")
fun EntitlementStatus?.isAccountConnected(): Boolean = isAccountConnected

@JvmName("isPremiumUserStatus")
fun isPremiumUser(status: EntitlementStatus?): Boolean = status.isPremiumUser

@JvmName("isLoggedInStatus")
fun isLoggedIn(status: EntitlementStatus?): Boolean = status.isLoggedIn
