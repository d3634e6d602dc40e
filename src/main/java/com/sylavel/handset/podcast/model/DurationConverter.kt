package com.sylavel.handset.podcast.model

import com.tickaroo.tikxml.TypeConverter

class DurationConverter : TypeConverter<Long> {

    /**
     * Reads "h:mm:ss", "mm:ss" or plain seconds; "1:02:03" gives 3723 and "02:03" gives 123, and
     * fractions of a second are dropped. Parts after the third are ignored, and a non-numeric part
     * throws NumberFormatException.
     */
    override fun read(value: String?): Long? {
        if (value.isNullOrBlank()) {
            // A missing or empty duration counts as zero seconds.
            return 0
        }
        val timeParts = value.split(":")
        var hours = 0L
        var minutes = 0L
        var seconds: Long
        if (timeParts.size > 2) {
            hours = timeParts[0].toLong()
            minutes = timeParts[1].toLong()
            seconds = timeParts[2].toDouble().toLong()
        }else if (timeParts.size == 2) {
            minutes = timeParts[0].toLong()
            seconds = timeParts[1].toDouble().toLong()
        } else {
            seconds = timeParts[0].toDouble().toLong()
        }
        return seconds + (60 * minutes) + (3600 * hours)
    }

    override fun write(value: Long?): String? {
        return ""
    }

}
