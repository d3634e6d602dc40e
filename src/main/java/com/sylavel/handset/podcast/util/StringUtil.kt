/*
 * Turns HTML into Spanned text in compact mode, reading null as empty. The sanitized form first
 * replaces each img tag that has a src attribute with a space.
 */
package com.sylavel.handset.podcast.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

object StringUtil {
    @JvmStatic
    fun fromHtml(htmlText: String?): Spanned =
        HtmlCompat.fromHtml(
            htmlText ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

    @JvmStatic
    fun fromHtmlSanitized(htmlText: String?): Spanned {
        // Img tags that have a src attribute match this pattern.
        val imgTags = "<img[^>]*?src=\"([^\"]*)\"[^>]*>"
        val sanitizedHtml = htmlText?.replace(imgTags.toRegex(), " ")
        return fromHtml(sanitizedHtml)
    }
}
