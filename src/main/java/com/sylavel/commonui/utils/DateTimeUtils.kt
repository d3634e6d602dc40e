/*
 * Turns millisecond values into English text: a relative age such as "3 days", a duration such as
 * "1 hour 5 mins", or a date re-rendered in another pattern. getRelativeTimeDifference sorts an
 * absolute gap into one RelativeTimeDifference subclass. toReadableRelativeTimeDifference measures
 * that gap from the current clock and words it, using toPlural for the unit. Failures give null or
 * an empty string.
 */
package com.sylavel.commonui.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

fun getRelativeTimeDifference(now: Long, time: Long): RelativeTimeDifference? {
    // abs makes past and future gaps alike, and integer division truncates, so 90_000 ms gives 90
    // s, which is 1 minute.
    val timeDifferenceInSeconds: Long = abs(now - time) / 1000
    val timeDifferenceInMinutes: Long = timeDifferenceInSeconds / 60
    val timeDifferenceInHours: Long = timeDifferenceInMinutes / 60
    val timeDifferenceInDays: Long = timeDifferenceInHours / 24
    // Months are counted as 30 days and years as 365 days; 400 days gives 13 months but 1 year,
    // and the year branch wins.
    val timeDifferenceInMonth: Long = timeDifferenceInDays / 30
    val timeDifferenceInYears: Long = timeDifferenceInDays / 365
    try {
        return when {
            timeDifferenceInYears >= 1 -> {
                //years
                Year(timeDifferenceInYears)
            }
            // Gaps of 30 to 364 days land here as 1 to 12 months, so the day branch below only
            // ever sees 1 to 29 days.
            timeDifferenceInMonth in 1..12 -> {
                //months
                Month(timeDifferenceInMonth)
            }
            timeDifferenceInDays in 1..31 -> {
                //days
                Day(timeDifferenceInDays)
            }
            timeDifferenceInHours in 1..23 -> {
                //hours
                Hour(timeDifferenceInHours)
            }
            timeDifferenceInMinutes in 1..59 -> {
                //minutes
                Minute(timeDifferenceInMinutes)
            }
            // Only a gap of 0 to 59 seconds reaches this branch, and 0 gives Second(0).
            timeDifferenceInSeconds < 60 -> {
                //seconds
                Second(timeDifferenceInSeconds)
            }
            else -> null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Measures from System.currentTimeMillis(), and a null bucket renders as an empty string.
 */
fun Long.toReadableRelativeTimeDifference() =
    when (val relativeTimeDifference =
        getRelativeTimeDifference(System.currentTimeMillis(), this@toReadableRelativeTimeDifference)) {
        is Year -> "${relativeTimeDifference.value} ${"year".toPlural(relativeTimeDifference.value)}"
        is Month -> "${relativeTimeDifference.value} ${"month".toPlural(relativeTimeDifference.value)}"
        is Day -> "${relativeTimeDifference.value} ${"day".toPlural(relativeTimeDifference.value)}"
        is Hour -> "${relativeTimeDifference.value} ${"hour".toPlural(relativeTimeDifference.value)}"
        is Minute -> "${relativeTimeDifference.value} ${"minute".toPlural(relativeTimeDifference.value)}"
        is Second -> "${relativeTimeDifference.value} ${"second".toPlural(relativeTimeDifference.value)}"
        null -> ""
    }

/**
 * Adds "s" only when value is above 1: 1 gives "day", 2 gives "days", and 0 stays "day".
 */
fun String.toPlural(value: Long) = takeIf { value > 1 }?.plus("s") ?: this

/**
 * Parses with currentFormat and re-renders with newFormat, both in the default locale; a null
 * parse or any exception yields "".
 */
fun String.formatDate(currentFormat: String, newFormat: String) =
    try {
        val formatter = SimpleDateFormat(currentFormat, Locale.getDefault())
        val converted = formatter.parse(this) ?: return ""
        SimpleDateFormat(newFormat, Locale.getDefault()).format(converted)
    } catch (e: Exception) {
        ""
    }

/**
 * Hours are not wrapped, but minutes and seconds are taken modulo 60, and zero parts are dropped;
 * 3_725_000 ms gives "1 hour 2 mins 5 secs". Zero or negative input gives "".
 */
fun Long.toHourMinuteSecond(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this).takeIf { it > 0 }?.run { "${this} ${"hour".toPlural(this)}" }.orEmpty()
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this).rem(60).takeIf { it > 0 }
        ?.run { "${this} ${"min".toPlural(this)}" }.orEmpty()
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this).rem(60).takeIf { it > 0 }
        ?.run { "${this} ${"sec".toPlural(this)}" }.orEmpty()

    return listOf(hours, minutes, seconds).filter { it.isNotEmpty() }.joinToString(" ")
}
