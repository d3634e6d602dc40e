/*
 * Logged-in state without a subscription, so isLoggedIn is true and isPremiumUser is false.
 */
package com.sylavel.skynews.model

object Authenticated : EntitlementStatus()
