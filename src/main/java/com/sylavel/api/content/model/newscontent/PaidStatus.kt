/*
 * Defines two paid-status constants, each carrying a string value identical to its name.
 */
package com.sylavel.api.content.model.newscontent

enum class PaidStatus(val value: String) {
    PREMIUM("PREMIUM"),
    NON_PREMIUM("NON_PREMIUM")
}
