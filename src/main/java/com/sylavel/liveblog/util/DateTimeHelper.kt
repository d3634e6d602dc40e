/*
 * Turns epoch milliseconds and Sydney-local timestamp strings into display text: a date label, a
 * lowercase 12-hour time, a relative phrase such as "3 hours ago", and a timer string. Both
 * relative-time functions take the later time minus the earlier via dateDiff and let
 * formatDuration pick the largest whole unit. Null input gives null.
 */
package com.sylavel.liveblog.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object DateTimeHelper {

    fun convertMilliSecondsToDateStringFormat(updated: Long?): String? = updated?.let {
        val dt = DateTime(it)
        "${dt.monthOfYear().asText} ${dt.dayOfMonth().asText}, ${dt.year().asText}"
    }

    fun convertMilliSecondsToAmPmFormat(updated: Long?): String? = updated?.let {
        val dt = DateTime(it)
        // For a quarter past three in the afternoon this prints "3:15 PM", which is lowercased to
        // "3:15 pm". The hour has no leading zero.
        val from = DateTimeFormat.forPattern("h:mm a")
        from.print(dt).lowercase()
    }

    fun convertMilliSecondsToTimeDifference(lastUpdated: Long?, currentTime: DateTime): String? =
        lastUpdated?.let {
            val difference = dateDiff(it, currentTime.millis)
            formatDuration(difference)
        }

    /**
     * Converts timestamp string into the formatted time difference.
     * Include the parameter [removeOlderThanInHours] if you wish to filter
     * out any time difference older than certain age.
     *
     * @param removeOlderThanInHours - [Long]
     * e.g. if you pass 2 the timestamp older than 2 hours will return a `null`. -1 won't be
     * validated and default is `6 days`
     */
    fun convertTimeStringToTimeDifference(
        lastUpdated: String?,
        removeOlderThanInHours: Long = 144
    ): String? {
        if (lastUpdated.isNullOrBlank()) return null

        // The string is read as Sydney local time with six fractional digits. Text in any other
        // shape makes parseDateTime throw, and this method does not catch it.
        val timeZoneFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")
            .withZone(DateTimeZone.forID("Australia/Sydney"))

        val updatedDate = timeZoneFormatter.parseDateTime(lastUpdated)
        val currentDate = DateTime.now(DateTimeZone.forID("Australia/Sydney"))

        val difference = dateDiff(updatedDate.millis, currentDate.millis)

        // With the default of 144 hours this is 518,400,000 ms, which is six days.
        val hoursToMillis = removeOlderThanInHours * 60 * 60 * 1000
        // Zero or negative hours turn the age filter off. A gap exactly at the limit counts as
        // over age and returns null.
        val isOverAge = if (removeOlderThanInHours > 0) {
            difference >= hoursToMillis
        } else false

        return if (isOverAge) null else formatDuration(difference)
    }

    private fun dateDiff(t1: Long, t2: Long): Long = (t2 - t1)

    private fun formatDuration(duration: Long): String {

        val MILLIS_PER_DAY = 1000 * 60 * 60 * 24
        val MILLIS_PER_HOUR = 1000 * 60 * 60
        val MILLIS_PER_MIN = 1000 * 60

        // Integer division truncates each unit, so 45 days gives 1 month, 400 days gives 13 months
        // and so 1 year, and 10 days gives 1 week.
        val days = duration / MILLIS_PER_DAY

        if (days > 0) {
            val months = days / 30
            val years = months / 12
            return if (years > 0) {
                val span = if (years == 1L) " year ago" else " years ago"
                "$years$span"
            } else {
                if (months in 1..11) {
                    val span = if (months == 1L) " month ago" else " months ago"
                    "$months$span"
                } else {
                    // Weeks apply only from 8 to 29 days. From 1 to 7 days the value stays in
                    // days, so 7 days reads "7 days ago".
                    if (months == 0L && days >= 8 && days < 30) {
                        val weeks = days / 7
                        val span = if (weeks == 1L) " week ago" else " weeks ago"
                        "$weeks$span"
                    } else {
                        val span = if (days == 1L) " day ago" else " days ago"
                        "$days$span"
                    }
                }
            }
        } else {
            // Under a day, 90 minutes reads "1 hour ago" and anything under one second reads "0
            // seconds ago".
            val hours = duration / MILLIS_PER_HOUR
            if (hours > 0) {
                val span = if (hours == 1L) " hour ago" else " hours ago"
                return "$hours$span"
            } else {
                val minutes = duration / MILLIS_PER_MIN
                if (minutes > 0) {
                    val span = if (minutes == 1L) " minute ago" else " minutes ago"
                    return "$minutes$span"
                } else {
                    val seconds = duration / 1000
                    val span = if (seconds == 1L) " second ago" else " seconds ago"
                    return "$seconds$span"
                }
            }
        }

    }

    /**
     * This method converts time (in milliseconds) to human-readable format.
     *
     * @param duration - timer duration in milliseconds
     */
    fun convertMillisToDurationString(duration: Long): String {
        val timeString = StringBuilder()
        // Hours wrap at 24 and are left out when zero, so 3,725,000 ms gives "01:02:05" and 65,000
        // ms gives "01:05".
        val seconds = duration / 1000 % 60
        val minutes = duration / (1000 * 60) % 60
        val hours = duration / (1000 * 60 * 60) % 24

        if (hours > 0) {
            timeString.append(String.format("%02d", hours)).append(":")
        }
        timeString.append(String.format("%02d", minutes)).append(":")
        timeString.append(String.format("%02d", seconds))

        return timeString.toString()
    }

}
