package com.sylavel.handset.podcast.model

import com.tickaroo.tikxml.TypeConverter

class DurationConverter : TypeConverter<Long> {

    /**
     * Reads "h:mm:ss", "mm:ss" or plain seconds; "1:02:03" gives 3723 and "02:03" gives 123. Parts
     * after the third are ignored, and a non-numeric part throws NumberFormatException.
     */
    override fun read(value: String?): Long? {
        if (value == null) {
            // A missing duration counts as zero seconds.
            return 0
        }
        val timeParts = value.split(":")
        var hours = 0L
        var minutes = 0L
        var seconds: Long
        if (timeParts.size > 2) {
            hours = timeParts[0].toLong()
            minutes = timeParts[1].toLong()
            seconds = timeParts[2].toLong()
        }else if (timeParts.size == 2) {
            minutes = timeParts[0].toLong()
            seconds = timeParts[1].toLong()
        } else {
            seconds = timeParts[0].toLong()
        }
        return seconds + (60 * minutes) + (3600 * hours)
    }

    override fun write(value: Long?): String? {
        return ""
    }

}
