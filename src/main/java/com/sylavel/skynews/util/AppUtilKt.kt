/*
 * Top-level helpers that track the what's-new version marker in AppPreferences and supply a
 * device-tied or random identifier.
 */
package com.sylavel.skynews.util

import android.app.Application
import android.content.Context
import android.provider.Settings

fun Application.appVersion(): String =
    AppPreferences.getWhatsNewVersion(this.applicationContext) ?: ""

/**
 * Compares the stored marker with "3.2.5" and then stores "3.2.5". A missing or different value
 * returns true once, and every later call returns false until the stored value changes.
 */
fun appVersionChangedAfterLastWhatsNewCheck(context: Context): Boolean {
    val needToShowWhatsNew = (AppPreferences.getWhatsNewVersion(context) != "3.2.5")
    AppPreferences.setWhatsNewVersion(context, "3.2.5")
    return needToShowWhatsNew
}

/**
 * The default length of 32 applies only to the random fallback. An existing ANDROID_ID is returned
 * at whatever length it has.
 */
internal fun generateRandomAlphanumeric(length: Int = 32, application: Application): String {
    val androidId: String? = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

    val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    // a missing or blank ANDROID_ID is replaced by a random string, otherwise it is returned as is
    return if (androidId.isNullOrBlank()) {
        (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    } else {
        androidId
    }
}
