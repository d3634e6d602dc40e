/*
 * Saves a base URL string into a private preferences file, which is opened from the first non-null
 * Context passed in and then cached for later calls.
 */
package com.sylavel.commonui.utils

import android.content.Context
import android.content.SharedPreferences

object AppPreferences {

    /**
     * Stays null while only null contexts arrive, so the next call with a real context tries to
     * open the file again.
     */
    private var sharedPreferences: SharedPreferences? = null

    private fun setUp(context: Context?) {
        if (sharedPreferences == null) {
            sharedPreferences =
                context?.getSharedPreferences(COMMON_UI_PREFERENCES, Context.MODE_PRIVATE)
        }
    }

    private fun Context?.getEditor(): SharedPreferences.Editor? {
        setUp(this)
        return sharedPreferences?.edit()
    }

    fun Context?.setWhatsNewBaseUrl(baseUrl: String?) {
        setUp(this)
        with(getEditor()) {
            // commit() writes synchronously; with no cached preferences and a null context,
            // nothing is saved.
            this?.putString(WHATS_NEW_BASE_URL, baseUrl)?.commit()
        }
    }

    private const val WHATS_NEW_BASE_URL = "WHATS_NEW_BASE_URL"
    private const val COMMON_UI_PREFERENCES = "COMMON_UI_PREFERENCES"
}
