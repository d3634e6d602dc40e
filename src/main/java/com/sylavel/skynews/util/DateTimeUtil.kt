/*
 * Converts between millisecond durations and clock-style text such as "mm:ss" or "HH:mm:ss".
 */
package com.sylavel.skynews.util

object DateTimeUtil {

    /**
     * Converts millis to duration string
     */
    fun convertMillisToDurationString(millis: Long): String {
        val secs = millis / 1000 % 60
        val minsMod = millis / (1000 * 60) % 60
        // Hours wrap at 24, so 90,061,000 ms gives "01:01:01". Under an hour the hours field is
        // left out, so 65,000 ms gives "01:05".
        val hours = (millis / (1000 * 60 * 60)) % 24
        var result = ""
        if (hours > 0) {
            result += String.format("%02d", hours) + ":"
        }
        result += String.format("%02d", minsMod) + ":" + String.format("%02d", secs)
        return result
    }

    /**
     * Output is in milliseconds
     */
    fun convertDurationStringToMillis(source: String): Long {
        var result = 0L

        val split = source.split(":")
        result += if (split.size >= 2) {
            split[split.size - 1].toInt() * 1000
        } else 0

        result += if (split.size >= 2) {
            split[split.size - 2].toInt() * 1000 * 60
        } else 0

        // With two fields the text is read as minutes and seconds. With one or three fields the
        // first field is hours, so "2" gives 7,200,000 and "1:00:05" gives 3,605,000.
        result += if (split.size == 1 || split.size == 3) {
            split[0].toInt() * 1000 * 60 * 60
        } else 0

        return result
    }
}
