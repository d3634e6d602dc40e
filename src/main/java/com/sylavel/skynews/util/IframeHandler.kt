/*
 * Helpers that turn embedded content into a URL or HTML page a web view can load, and that pull
 * tweet and YouTube ids out of it. A Custom item either passes its src through as is or has its
 * body wrapped by handleIframeBody in a page with a viewport tag. YouTube ids come from a src
 * attribute in iframe markup: the URL is stripped of scheme and domain, then tried against each id
 * pattern in turn. The functions keep no state beyond the two precompiled pattern values.
 */
package com.sylavel.skynews.util

import com.sylavel.api.content.model.newscontent.Custom
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Captures the text of each src="..." attribute value without its quotes;
 * extractYoutubeVideoURLFromIframe walks these matches in order.
 */
private val SRC_REGEX = Pattern.compile("(?<=src=\")[^\"]*(?<!\")")

/**
 * Tried in order and the first that finds wins. For example, watch?v=abc&t=5 gives abc through the
 * first pattern, and embed/xyz?rel=0 gives xyz through the third. The last pattern can match an
 * empty prefix, so it yields "" instead of failing.
 */
private val YOUTUBE_VIDEO_ID_REGEX = arrayOf(
    "\\?vi?=([^?#&]*)",
    "watch\\?.*v=([^?#&]*)",
    "(?:embed|vi?)/([^/#&?]*)",
    "^([A-Za-z0-9_\\-]*)"
)

/**
 * A null body counts as not a map.
 */
fun Custom.isGoogleMapsEmbed(): Boolean {
    return this.body?.contains("www.google.com/maps") ?: false
}

fun Custom.handleIframeContent(): String {
    // Map embeds are always wrapped from their body, even when src is set; any other item with a
    // non-blank src returns that URL unchanged.
    return if (!isGoogleMapsEmbed() && !src.isNullOrBlank()) {
        src
    } else {
        val builder = StringBuilder()
        builder.append(
            "<html><head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.00, user-scalable=yes\" " +
                    "/></head>"
        )
        body?.let { customBody ->
            builder.append(handleIframeBody(customBody))
        }
        builder.toString()
    }
}

fun handleIframeBody(body: String): String {
    val builder = StringBuilder()
    builder.append(
        "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.00, user-scalable=yes\" " +
                "/></head>"
    )
    // Protocol-relative src="// values gain an explicit http: scheme so they resolve inside the
    // generated page.
    val bodyWithHttps = body.replace(Regex("src=\"//"), "src=\"http://")

    // window.ndm is defined before the embedded markup, so scripts in that markup can find it.
    builder.append("<script>window.ndm = window.ndm ? window.ndm: {}</script>")

    // jQuery is added ahead of the body only when that boot script is present, so it loads first.
    if (bodyWithHttps.contains("http://media.news.com.au/nnd/bootstrap2/boot.js")) {
        builder.append(
            "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.4/jquery.min.js\"></script>"
        )
        builder.append(bodyWithHttps)
    } else {
        builder.append(bodyWithHttps)
    }

    builder.append("</body></html>")

    return builder.toString()
}

/**
 * Extract twitter id e.g. https://twitter.com/BBCBreaking/status/681561097365413889?s=17 => 681561097365413889
 */
fun getTweetId(webContent: String): Long {
    // Returns the id from the first anchor href with a /status/ path followed by digits, or 0 when
    // none.
    val matcher: Matcher = Pattern.compile("(?i)<a[^>]*href=\"([^\"]+)\">(.+?)</a>").matcher(webContent)
    // Only https twitter.com links count, and the href must be double-quoted. A digit run beyond
    // the range of Long makes toLong throw NumberFormatException.
    val p = Pattern.compile("https://twitter.com/.+?/status/(\\d+)")
    while (matcher.find()) {
        matcher.group(1)?.let {
            val m = p.matcher(it)
            while (m.find()) {
                m.group(1)?.let { tweetId -> return tweetId.toLong() }
            }
        }
    }
    return 0
}

fun extractYouTubeVideoIdFromWebContent(webContent: String): String? {
    // Input starting with http is read as a URL, and anything else as iframe markup.
    return if (webContent.startsWith("http")) {
        extractYouTubeVideoIdFromUrl(webContent)
    } else {//iframe Youtube
        extractYoutubeVideoIdFromIframe(webContent)
    }
}

fun extractYoutubeVideoIdFromIframe(iframeContent: String): String {
    val extractedFullVideoLink: String? = extractYoutubeVideoURLFromIframe(iframeContent)
    // A missing YouTube src and a failed id lookup both give "" rather than null.
    if (extractedFullVideoLink.isNullOrBlank()) {
        return ""
    } else {
        extractYouTubeVideoIdFromUrl(extractedFullVideoLink)?.let {
            return it
        } ?:run { return "" }
    }
}

private fun extractYoutubeVideoURLFromIframe(iframe: String?): String? {
    if (iframe == null) {
        return null
    }

    val matcher = SRC_REGEX.matcher(iframe)
    // The check for youtube is case-sensitive, so a youtu.be src is skipped.
    while (matcher.find()) {//find first Youtube url
        val s = matcher.group()
        if (s.contains("youtube")) {
            return matcher.group()
        }
    }

    return null
}

fun extractYouTubeVideoIdFromUrl(url: String): String? {
    val youtubeLinkWithoutDomain = youTubeLinkWithoutProtocolAndDomain(url)
    for (regex in YOUTUBE_VIDEO_ID_REGEX) {
        val compiledPattern = Pattern.compile(regex)
        val matcher = compiledPattern.matcher(youtubeLinkWithoutDomain)

        if (matcher.find()) {
            return matcher.group(1)
        }
    }
    return null
}

private fun youTubeLinkWithoutProtocolAndDomain(url: String): String {
    var mUrl = url
    val compiledPattern = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/")
    val matcher = compiledPattern.matcher(url)

    if (matcher.find()) {
        mUrl = mUrl.replace(matcher.group(), "")
    }
    return mUrl
}

fun setVineAutoplayDisabled(content: String): String {
    // Only the first matching rule applies. For example, .../embed/simple?autoplay=1 takes the
    // first branch and becomes ?autoplay=0, with no second parameter added.
    return if (content.contains("?autoplay=1")) {
        content.replace("?autoplay=1", "?autoplay=0")
    } else if (content.contains("/embed/postcard")) {
        content.replace("/embed/postcard", "/embed/postcard?autoplay=0")
    } else if (content.contains("/embed/simple")) {
        content.replace("/embed/simple", "/embed/simple?autoplay=0")
    } else {
        content
    }
}
