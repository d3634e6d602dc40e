package com.sylavel.skynews.model

/**
 * Sealed class representing the status of the user's entitlement.
 */
sealed class EntitlementStatus
