package com.sylavel.liveblog.util

import com.sylavel.liveblog.models.LiveBlogEntryModel
import com.sylavel.liveblog.models.contents.CustomContentModel
import com.sylavel.liveblog.models.contents.HtmlContentModel
import com.sylavel.liveblog.models.contents.ImageContentModel
import com.sylavel.liveblog.models.contents.VideoContentModel
import com.sylavel.liveblog.models.pojo.CustomContent
import com.sylavel.liveblog.models.pojo.Entries
import com.sylavel.liveblog.models.pojo.HtmlContent
import com.sylavel.liveblog.models.pojo.ImageContent
import com.sylavel.liveblog.models.pojo.VideoContent

internal fun Entries.toLiveBlogEntryModel(): LiveBlogEntryModel {
    val id = id
    // Converts seconds to milliseconds, so 1_700_000_000 becomes 1_700_000_000_000. A null
    // timestamp stays null.
    val timestamp = timestamp?.times(1000L)
    val headline = headline
    // Content of any other type is dropped, so the list can be shorter than the source. A null
    // list stays null.
    val itemizedContent = itemizedContent?.mapNotNull { content ->
        when (content) {
            is HtmlContent -> content.toHtmlContentModel()
            is CustomContent -> content.toCustomContentModel()
            is ImageContent -> content.toImageContentModel()
            is VideoContent -> content.toVideoContentModel()
            else -> null
        }
    }
    val authors = authors
    val icons = icons
    // Missing flags default to false. Every other field passes through unchanged.
    val pinnedPost = pinnedPost ?: false
    val keyEvent = keyEvent ?: false
    val keyEventHeadline = keyEventHeadline
    val shareLink = shareLink

    // The cast relies on mapNotNull building an ArrayList.
    return LiveBlogEntryModel(
        id = id,
        timestamp = timestamp,
        headline = headline,
        itemizedContents = itemizedContent as ArrayList<Any>?,
        authors = authors,
        icons = icons,
        pinnedPost = pinnedPost,
        keyEvent = keyEvent,
        keyEventHeadline = keyEventHeadline,
        shareLink = shareLink
    )

}

internal fun HtmlContent.toHtmlContentModel(): HtmlContentModel = HtmlContentModel(
    html = html
)


internal fun CustomContent.toCustomContentModel(): CustomContentModel {
    return CustomContentModel(
        subtype = subtype,
        id = id,
        model = model,
        instagramId = instagramId,
        body = body,
        tweetId = tweetId,
        youtubeId = youtubeId,
        src = src,
        width = width,
        height = height,
        allowFullscreen = allowFullscreen
    )
}

internal fun ImageContent.toImageContentModel(): ImageContentModel {
    return ImageContentModel(
        link = link,
        description = description,
        width = width,
        height = height,
        keywords = keywords
    )
}

internal fun VideoContent.toVideoContentModel(): VideoContentModel {
    return VideoContentModel(
        accessType = accessType,
        origin = origin,
        originId = originId,
        title = title,
        description = description,
        caption = caption,
        duration = duration,
        image = image,
        originalSource = originalSource,
        aspectRatio = aspectRatio,
        width = width,
        height = height,
        ctaRelatedLinkTxt = ctaRelatedLinkTxt,
        ctaRelatedLinkURL = ctaRelatedLinkURL,
        videoTypes = videoTypes,
        hasCaptions = hasCaptions
    )
}

/**
 * Values come out in key order by String comparison, so "10" sorts before "2". Iterables are
 * flattened one level, and null values are skipped. For example, {"b": [x, y], "a": z, "c": null}
 * gives [z, x, y].
 */
internal fun LinkedHashMap<String, Any?>.flatUIData(): List<Any> {
    val sortedMapValues = toSortedMap().values
    return sortedMapValues.fold(mutableListOf()) { acc, value ->
        if (value is Iterable<*>) {
            value.forEach {
                // Each element is cast to a non-null type, so a null element inside an iterable
                // throws.
                acc.add(it as Any)
            }
        } else if (value != null) {
            acc.add(value)
        }
        acc
    }
}
