/*
 * Pairs a notification-permission flag with a UUID, so equal flags with different UUIDs compare
 * unequal.
 */
package com.sylavel.skynews.ui.onboarding

import java.util.UUID

data class NotificationPermissionState(private val hasPermission: Boolean, private val refreshId: UUID) {
    fun getHasPermission(): Boolean = hasPermission
    fun getRefreshId(): UUID = refreshId
}
