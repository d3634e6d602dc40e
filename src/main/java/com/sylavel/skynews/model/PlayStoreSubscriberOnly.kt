/*
 * Premium without login, so isLoggedIn is false and eligibleForConnection is always true.
 */
package com.sylavel.skynews.model

object PlayStoreSubscriberOnly : EntitlementStatus()
