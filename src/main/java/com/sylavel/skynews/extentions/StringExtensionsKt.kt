/*
 * Helpers that prepare article HTML and strings for display. parseWebContent first rewrites in-app
 * article links to the sky-h2o scheme through processInAppArticleLinkIfAny. It then normalises
 * span, paragraph, newline and tab markup before legacy HtmlCompat parsing. extractQuotesFromBody
 * separates blockquote span text from the rest of a body.
 */
package com.sylavel.skynews.extentions

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.regex.Pattern

fun String.parseWebContent(): Spanned {
    // Handle in App Article link
    var data = processInAppArticleLinkIfAny(this)

    // Rename <span> tags to <span-tag-handler> before HTML parsing
    data = Regex("<span").replace(data, "<span-tag-handler")
    data = Regex("</span>").replace(data, "</span-tag-handler>")

    // Drop existing <br> tags and turn newlines into <br>
    data = data.replace("<br>", "").replace("\n","<br>")
    // Paragraphs become line breaks: <p>a</p><p>b</p> turns into a<br>b<br>.
    data = Regex("<p>").replace(data, "")
    data = Regex("</p>").replace(data, "<br>")

    data = data.replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")

    var spaned = HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)

    // When parsing leaves two trailing newlines, one is removed, so the text ends with a single
    // newline.
    if(spaned.length > 1 && spaned[spaned.length -1] == '\n' && spaned[spaned.length -2] == '\n')  {
        spaned =  (spaned as SpannableStringBuilder).replace(spaned.length -2, spaned.length -1, "")
    }

    return spaned
}

fun String.toCamelCaseWithSpaces(): String {
    // Splitting on single spaces keeps empty words, so runs of spaces survive; only the first
    // letter changes, e.g. hello  wORLD becomes Hello  WORLD.
    return split(' ').joinToString(" ") { word ->
        var transformedWord = word
        if (transformedWord.isNotEmpty()) {
            val firstChar = transformedWord[0]
            transformedWord = (if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()) +
                    transformedWord.substring(1)
        }
        transformedWord
    }
}

// Rewrites article links (relative /path or https://www.skynews.com.au/...) to the sky-h2o scheme
// so they can be handled in-app; other links are left as is.
fun processInAppArticleLinkIfAny(input: String) : String {
    var httpsPattern = "href=\"\\/[^\"]*\""
    var output = replaceWebLinkWithArticleDeepLink(input, "sky-h2o", httpsPattern)

    // Runs after the relative pass; links already rewritten start with sky-h2o, so this pattern no
    // longer matches them.
    httpsPattern = "href=\\\"https:\\/\\/www\\.skynews\\.com\\.au\\/[^\"]*\\\""
    output = replaceWebLinkWithArticleDeepLink(output, "sky-h2o", httpsPattern)
    return output
}

private fun replaceWebLinkWithArticleDeepLink(input : String, schema: String, pattern : String): String {
    var output = input
    val replacePattern =  Pattern.compile(pattern)
    val match = replacePattern.matcher(input)
    // Only the first match found is rewritten, though every identical copy of that exact text is
    // replaced.
    if(match.find()) {
        match.group(0)?.let {
            val replace = "href=\"" + schema + "://" + "article" + "/" + it.split("/").last()
            output = input.replace(it, replace)
        }
    }

    return output
}

private val QUOTES_SPAN_PATTERN =
    Pattern.compile("<span[^>]*?class=\"blockquote\"[^>]*?>(.+?)</span>")

fun String.extractQuotesFromBody(): List<String> {
    var body = this
    // Matching runs on the original string, so removing text from body does not disturb the scan.
    val matcher = QUOTES_SPAN_PATTERN.matcher(body)
    val quotes = mutableListOf<String>()

    while (matcher.find()) {
        matcher.group(1)?.let { quotes.add(it) }
        // Only the inner text is removed, so the empty span tags stay in body; identical text
        // elsewhere is removed too.
        matcher.group(1)?.let { body = body.replace(it, "") }
    }

    // The result always holds the stripped body at index 0, followed by the quotes in order.
    // Example: x<span class="blockquote">Q</span>y gives the span-emptied body first, then Q.
    quotes.add(0, body)

    return quotes
}
