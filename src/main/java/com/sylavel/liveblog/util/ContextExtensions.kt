package com.sylavel.liveblog.util

import android.content.Context
import com.sylavel.liveblog.R

/**
 * This cache covers the whole process. The first lookup wins for every Context, and later
 * configuration changes are not re-read.
 */
private var isTablet: Boolean? = null

/**
 * Determines if the device being used is a tablet or not.
 *
 * The value is read from the `is_tablet` boolean resource and cached after the first lookup.
 */
internal fun Context.isTablet() : Boolean {
    return isTablet ?: run {
        val value = resources.getBoolean(R.bool.is_tablet)
        isTablet = value
        value
    }
}
