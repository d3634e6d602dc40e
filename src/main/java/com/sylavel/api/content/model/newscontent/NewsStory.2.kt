package com.sylavel.api.content.model.newscontent

import android.net.Uri
import androidx.core.text.HtmlCompat
import java.util.Locale

fun NewsStory.getBaseNewsUrl(): String {
    val newsStoryLink: Uri = Uri.parse(link)

    return newsStoryLink.scheme + "://" + newsStoryLink.authority
}

fun NewsStory.getBreadcrumbsRoute(): String {
    // For example, route "world-news" becomes "WORLD NEWS". Locale.ROOT keeps the case mapping the
    // same on every device locale. A missing section or route gives "".
    return primarySection?.route?.replace("-", " ")?.uppercase(Locale.ROOT) ?: ""
}

fun NewsStory.getVideoTitle(): String? {
    // A blank video title falls back to the display image caption.
    return if (this.hasVideo() && !this.primaryVideo?.title.isNullOrBlank()) {
        this.primaryVideo?.title?.parseAsPlainText()
    } else this.images?.getDisplayImage()?.caption?.parseAsPlainText()
}

fun NewsStory.hasVideo(): Boolean {
    return hasPrimaryVideo || primaryVideo != null
}

fun NewsStory.getTitle(): String? {
    // 'video' content types use the plain headline instead of the extended one
    return if (this.contentType?.equals("video", ignoreCase = true) == true)
        this.headline
    else
        this.extendedHeadline?.parseAsPlainText()
}

internal fun String.parseAsPlainText(): String {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}

fun NewsStory.hasAnimation(): Boolean {
    // The "ANIMATION" match is case-sensitive.
    return slideImages43?.any { it.contentType == "ANIMATION" } == true ||
           slideImages169?.any { it.contentType == "ANIMATION" } == true ||
           slideImages916?.any { it.contentType == "ANIMATION" } == true
}

fun NewsStory.getSnippetAnimation(): SlideImage? {
    // The search order is 4:3, then 16:9, then 9:16. The first match wins.
    val slideImage43 = slideImages43?.firstOrNull { it.contentType == "ANIMATION" }
    if (slideImage43 != null) return slideImage43

    val slideImage169 = slideImages169?.firstOrNull { it.contentType == "ANIMATION" }
    if (slideImage169 != null) return slideImage169

    return slideImages916?.firstOrNull { it.contentType == "ANIMATION" }
}

fun NewsStory.getAnimationTitle(): String? {
    return getSnippetAnimation()?.title
}

fun NewsStory.getAnimationLink(): String? {
    return getSnippetAnimation()?.link
}

fun NewsStory.getAnimationHeight(): Int? {
    return getSnippetAnimation()?.height
}
