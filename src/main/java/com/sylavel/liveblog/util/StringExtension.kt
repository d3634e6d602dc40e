/*
 * Converts HTML snippets into styled text for display, and tests URL hosts and paths against
 * configured patterns. Span tags are renamed before parsing, and line breaks and tabs become HTML
 * so the legacy parser keeps them.
 */
package com.sylavel.liveblog.util

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat
import com.sylavel.liveblog.R

fun getFormattedContentFromHTML(content: String): CharSequence {
    // Each newline becomes a br tag and each tab becomes four non-breaking spaces, because the
    // HTML parser would otherwise collapse that whitespace.
    val spannedContent = content.replace("<span".toRegex(), "<span-tag-handler")
        .replace("</span>".toRegex(), "</span-tag-handler>")
        .replace("<br>", "<br/>")
        .replace("\n", "<br/>")
        .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")

    val finalStr = (HtmlCompat.fromHtml(spannedContent, HtmlCompat.FROM_HTML_MODE_LEGACY))
    // Collapse a trailing double line break into a single one
    if (finalStr.length > 1 && finalStr[finalStr.length - 1] == '\n' &&
        finalStr[finalStr.length - 2] == '\n') {
        (finalStr as SpannableStringBuilder).replace(finalStr.length - 2, finalStr.length - 1, "")
    }
    return finalStr
}

/**
 * Only h3 directly followed by b counts; attributes or whitespace between the two tags make this
 * false.
 */
fun String.containsBoldTag(): Boolean = contains("<h3><b>")

fun String.matchMasterHeadHostPattern(context: Context): Boolean {
    return Regex(context.resources.getString(R.string.app_master_head).replace("https://",""))
        .matches(this)
        ||
            Regex(context.resources.getString(R.string.app_master_head_sit).replace("https://",""))
                .matches(this)
                ||
            Regex(context.resources.getString(R.string.app_master_head_uat).replace("https://",""))
                .matches(this)
}

fun String.matchMasterHeadArticleUrlPattern(keywords: String): Boolean {
    // keywords is inserted unescaped, so it acts as regex syntax; with keywords "live",
    // "/news/live/123" matches through the last alternative.
    return (Regex("/.*/.*/.*/.*/.*/$keywords/.*").matches(this)
            || Regex("/.*/.*/.*/.*/$keywords/.*").matches(this)
            || Regex("/.*/.*/.*/$keywords/.*").matches(this)
            || Regex("/.*/.*/$keywords/.*").matches(this)
            || Regex("/.*/$keywords/.*").matches(this))
}
