/*
 * Builds byline text that puts the reading time before an article date, once from a story and once
 * from ready-made strings.
 */
package com.sylavel.skynews.util

import com.sylavel.api.content.model.newscontent.NewsStory

object ContentUtil {
    fun NewsStory.getArticleDateWithReadingTime(): String {
        // The custom date wins, then the updated date, then the live date; if none is set the date
        // text is empty.
        val date = dateCustom ?: dateUpdated ?: dateLive
        var finalReadingTime = ""
        val finalDate = date?.let { DateFormat.h2oDateFormat(it) } ?: ""

        val readingTime = this.readingTime.toInt()
        if (readingTime > 0) {
            // A zero or negative time adds nothing, and exactly one minute uses the singular form.
            finalReadingTime = if (readingTime == 1)
                "$readingTime min read"
            else
                "$readingTime mins read"
        }

        if (finalReadingTime.isEmpty().not()) {
            // For 3 minutes this gives "3 mins read · " followed by the date.
            return "$finalReadingTime ${'\u00B7'} $finalDate"
        }

        return finalDate
    }

    fun getArticleDateWithReadingTime(date: String, time: String): String {
        var finalReadingTime = ""

        // A time that is not a whole number makes toInt throw NumberFormatException.
        val readingTime = time.toInt()
        if (readingTime > 0) {
            finalReadingTime = if (readingTime == 1)
                "$readingTime min read"
            else
                "$readingTime mins read"
        }

        if (finalReadingTime.isEmpty().not()) {
            return "$finalReadingTime ${'\u00B7'} $date"
        }

        return date
    }
}
