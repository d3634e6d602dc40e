package com.sylavel.comments.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers for the comment server's timestamps (UTC, ISO 8601 with milliseconds).
 */
object DateTimeUtil {

    const val coralDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    private const val displayDateFormat = "d MMM yyyy, h:mm a"

    private fun parse(dateTime: String, pattern: String = coralDateFormat) = try {
        SimpleDateFormat(pattern, Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(dateTime)
    } catch (e: ParseException) {
        null
    }

    /**
     * Whole minutes from now until the given server time; negative once it has passed, and -1 when
     * the time cannot be read.
     */
    fun getDiffInMinutes(dateTime: String): Long {
        val date = parse(dateTime) ?: return -1L
        return (date.time - System.currentTimeMillis()) / 60_000L
    }

    /**
     * The minutes left to edit that the edit sheet counts down from; never below zero.
     */
    fun showTimeLeftInMinToEdit(minutes: Long): Long = if (minutes < 0) 0L else minutes

    /**
     * The server time in the device's time zone, e.g. "3 Mar 2024, 4:05 PM"; the input unchanged
     * when it cannot be read.
     */
    fun formatTimestamp(timestamp: String, pattern: String): String {
        val date = parse(timestamp, pattern) ?: return timestamp
        return SimpleDateFormat(displayDateFormat, Locale.ENGLISH).format(date)
    }
}
