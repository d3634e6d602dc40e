/*
 * Describes one notification topic parsed from JSON; hidden topics get no checkbox.
 */
package com.sylavel.skynews.ui.settings

data class NotificationItem(
    val name: String, val key: String,
    val group: Int = 1,
    val updatedVersion: Int = -1,
    val hide: Boolean = false
)
