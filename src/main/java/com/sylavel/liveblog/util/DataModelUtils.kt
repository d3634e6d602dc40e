/*
 * Converts parsed feed objects into the app's model classes and flattens a position-keyed map of
 * UI rows into one ordered list. The content mappers copy each field unchanged; the only
 * conversions are in toLiveBlogEntryModel, which scales the timestamp by 1000, defaults null flags
 * to false and drops content of unhandled types.
 */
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
import com.sylavel.liveblog.ui.uimodels.UIModel

internal fun Entries.toLiveBlogEntryModel(): LiveBlogEntryModel {
    val id = id
    // Null stays null; otherwise the value is multiplied by 1000, so 1234 becomes 1234000.
    val timestamp = timestamp?.times(1000L)
    val headline = headline
    // Items of none of the four handled types map to null and mapNotNull drops them, so the list
    // can be shorter than the source; a null source list stays null rather than becoming empty.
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
    // A missing flag counts as false, so the pinnedPost and keyEvent values passed on are never
    // null.
    val pinnedPost = pinnedPost ?: false
    val keyEvent = keyEvent ?: false
    val keyEventHeadline = keyEventHeadline
    val shareLink = shareLink

    return LiveBlogEntryModel(
        id = id,
        timestamp = timestamp,
        headline = headline,
        itemizedContent = itemizedContent,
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
 * Values come out in ascending row-position order. Iterables are flattened one level. For
 * example, {2: [x, y], 1: z} gives [z, x, y].
 */
internal fun LinkedHashMap<Int, Any>.flatUIData(): List<UIModel> {
    // toSortedMap orders by key whatever the LinkedHashMap's insertion order; an empty map gives
    // an empty list.
    val sortedMapValues = toSortedMap().values
    // fold passes one mutable list through every value and returns that same list.
    return sortedMapValues.fold(mutableListOf<UIModel>()) { acc, value ->
        if (value is Iterable<*>) {
            value.forEach {
                // Each element must be a row model; anything else throws.
                acc.add(it as UIModel)
            }
        } else {
            // A value that is neither an Iterable nor a UIModel throws ClassCastException, as does
            // a list nested inside a list, since flattening goes only one level deep.
            acc.add(value as UIModel)
        }
        acc
    }
}
