/*
 * Turns backend date values into display text: a short relative age for recent items, or a long
 * readable date. Stored dates are yyyy-MM-dd HH:mm:ss.SSSSSS strings read in the zone carried with
 * them. The relative functions compare them against the current clock, and each function builds
 * its own formatters on every call.
 */
package com.sylavel.skynews.util

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import com.sylavel.api.content.model.newscontent.NewsDate
import com.sylavel.skynews.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormat {
    private val simpleDateFormat : SimpleDateFormat = SimpleDateFormat("", Locale.getDefault())

    /**
     * Returns minutes text below one hour and the one-hour text from 60 up to 90 minutes. It
     * returns an empty string for older dates, a missing zone, a missing date or a parse failure.
     */
    fun toRelativeTime(context: Context, date: NewsDate?): String {
        var relativeDateFormat = ""
        //yyyy-MM-dd HH:mm:ss.SSSSSS H2O Date Format
        try {
            if (date?.timezone == null) return relativeDateFormat
            val currentTimeZoneId = TimeZone.getDefault()
            // The default zone is saved first and restored right after the clock is read, because
            // setDefault changes it for the whole process.
            TimeZone.setDefault(TimeZone.getTimeZone(date?.timezone))
            val calendar = Calendar.getInstance()
            val currentGmtTime = calendar.time.time
            TimeZone.setDefault(currentTimeZoneId)
            var sourceDate: Date? = null
            date?.date?.let {
                //yyyy-MM-dd HH:mm:ss.SSSSSS
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault())
                // Parsing in the story's own zone turns its wall-clock time into an instant that
                // can be compared with the clock.
                formatter.timeZone = TimeZone.getTimeZone(date?.timezone)
                sourceDate = formatter.parse(it)
            }
            if(sourceDate != null) {
                // For a story 45 minutes old, diff is 2,700,000, which gives 45 minutes. At 100
                // minutes neither branch matches and the result stays empty. A future date gives a
                // negative diff and lands in the minutes branch.
                val diff: Long = currentGmtTime - sourceDate.time
                if (diff < DateUtils.HOUR_IN_MILLIS) { //Less than an hour ago
                    //Return minutes ago
                    val minutes = (diff / DateUtils.MINUTE_IN_MILLIS).toInt()
                    relativeDateFormat = context.resources.getQuantityString(
                        R.plurals.date_time_minutes,
                        minutes,
                        minutes
                    )
                        ?: ""
                } else if (diff >= DateUtils.HOUR_IN_MILLIS && diff < DateUtils.HOUR_IN_MILLIS + DateUtils.MINUTE_IN_MILLIS * 30) { //More than an hour ago, but less than 1.5 hours ago
                    relativeDateFormat = context.getString(R.string.date_time_hour)
                }
            }
        } catch (e: ParseException) {
            // An unparseable date yields an empty relative time
        }

        return relativeDateFormat
    }

    /**
     * Applies the same age rules to an epoch-millisecond time, with the caller choosing the plural
     * resource for the minutes text.
     */
    fun toRelativeTime(context: Context, date: Long, timeZone: String, pluralString: Int) : String{
        var relativeDateFormat = ""

        val currentTimeZoneId = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(timeZone))
        val calendar = Calendar.getInstance()
        val currentGmtTime = calendar.time.time
        TimeZone.setDefault(currentTimeZoneId)
        val diff: Long = currentGmtTime - date

        if (diff < DateUtils.HOUR_IN_MILLIS) { //Less than an hour ago
            //Return minutes ago
            val minutes = (diff / DateUtils.MINUTE_IN_MILLIS).toInt()
            relativeDateFormat = context.resources.getQuantityString(pluralString, minutes, minutes)
        } else if (diff >= DateUtils.HOUR_IN_MILLIS && diff < DateUtils.HOUR_IN_MILLIS + DateUtils.MINUTE_IN_MILLIS * 30){ //More than an hour ago, but less than 1.5 hours ago
            relativeDateFormat = context.getString(R.string.date_time_hour)
        }

        return relativeDateFormat
    }

    /**
     * Reads the stored string in its own zone and prints it in the device zone and locale as full
     * month name, day, year and 12-hour time with the AM/PM marker. A missing zone gives an empty
     * string.
     */
    fun h2oDateFormat(pDate: NewsDate): String {
        if (pDate.timezone == null) return ""

        //yyyy-MM-dd HH:mm:ss.SSSSSS H2O Date Format
        val initialFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault())
        val expectedFormat = SimpleDateFormat("MMMM d, yyyy h:mma", Locale.getDefault())
        initialFormat.timeZone = TimeZone.getTimeZone(pDate.timezone)

        // A null date becomes an empty string, which fails to parse, so the result is also empty.
        return formatDate(pDate.date ?: "", initialFormat, expectedFormat)
    }


    private fun formatDate(pDate: String, pInitialFormat: SimpleDateFormat, pExpectedFormat: SimpleDateFormat): String {
        return try {
            val sourceDate = pInitialFormat.parse(pDate)
            sourceDate?.let {
                pExpectedFormat.format(it)
            } ?: ""
        } catch (pe: ParseException) {
            Log.v("DateUtils", " wrong date format")
            ""
        }
    }

    /**
     * Applies the selector to a fresh Calendar and returns the number as text, for example with {
     * get(Calendar.YEAR) }. Any exception is logged and gives null.
     */
    fun getCurrentCalendarInfo(format: Calendar.() -> Number): String? {
        val calendar = Calendar.getInstance()
        return try {
            format(calendar).toInt().toString()
        } catch (exception: Exception) {
            Log.v("DateUtils", " An error occurred while formatting date ${exception.message}")
            null
        }
    }
}
