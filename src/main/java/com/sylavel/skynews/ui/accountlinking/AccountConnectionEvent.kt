/*
 * Carries the outcome of an account connection attempt across EventBus.
 */
package com.sylavel.skynews.ui.accountlinking

data class AccountConnectionEvent(val isConnected: Boolean)
