/*
 * Entitlement state for which every status check in EntitlementStatusKt returns false.
 */
package com.sylavel.skynews.model

object Anonymous : EntitlementStatus()
