/*
 * Formats an entry's time with a pattern the caller gives, and returns an empty string if the
 * pattern is invalid.
 */
@file:JvmName("ContentKt")

package com.sylavel.api.content.model.livecoverage

import java.text.SimpleDateFormat
import java.util.Date

fun Content.getFormattedTime(timeFormat: String): String {
    return try {
        SimpleDateFormat(timeFormat).format(Date(this.entryTime * 1000))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
