/*
 * Converts dates to and from text for TikXml with one fixed pattern; any failure in either
 * direction gives null instead of throwing.
 */
package com.sylavel.handset.podcast.model

import com.tickaroo.tikxml.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateConverters : TypeConverter<Date> {

    /**
     * The US locale keeps day and month names English on any device.
     */
    private val formatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)

    override fun write(value: Date?): String? {
        return try {
            formatter.format(value)
        } catch (pE: Exception) {
            null
        }
    }

    override fun read(value: String?): Date? {
        return try {
            formatter.parse(value)
        } catch (pE: Exception) {
            null
        }
    }

}
