/*
 * Opens a general and a subscription private SharedPreferences file at construction and saves the
 * think ID string into the general one.
 */
package com.sylavel.au.newsauthapi.auth.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(context: Context) {
    private companion object {
        private const val SHARED_PREFERENCES_NAME = "preferences_file"
        private const val SUBSCRIPTION_PREFERENCES_NAME = "taus_subscription"
        private const val KEY_THINK_ID = "think_id"
    }

    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    private var subscriptionPreferences: SharedPreferences =
        context.getSharedPreferences(SUBSCRIPTION_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * apply() makes the new ID readable at once and writes it to disk later; each call replaces
     * the previous value.
     */
    fun setThinkID(thinkID: String) = sharedPreferences.edit().putString(KEY_THINK_ID, thinkID).apply()
}
