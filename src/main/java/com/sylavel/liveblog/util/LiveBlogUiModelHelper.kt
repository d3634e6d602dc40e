/*
 * Turns live blog data models into flat, ordered lists of UIModel rows for display, and trims
 * those lists for paging and for a collapsed key highlight section. The key highlight builders
 * give a headline row and date rows, each followed by that day's event rows. The live coverage
 * builder gives, for each post, an optional sport icons row, a timeline header row, one row per
 * content block and an optional share button row. The article body builder maps a separate list of
 * body items to its own row types and picks the video row kind from the row position flags. The
 * two retrieve functions count only timeline header rows or key event rows, so they act on lists
 * made by the matching builder.
 */
package com.sylavel.liveblog.util

import com.sylavel.liveblog.models.LiveBlogBaseContentModel
import com.sylavel.liveblog.models.LiveBlogDataModel
import com.sylavel.liveblog.models.LiveBlogEntryModel
import com.sylavel.liveblog.models.contents.ContentType
import com.sylavel.liveblog.models.contents.CustomContentModel
import com.sylavel.liveblog.models.contents.HtmlContentModel
import com.sylavel.liveblog.models.contents.ImageContentModel
import com.sylavel.liveblog.models.contents.VideoContentModel
import com.sylavel.liveblog.models.contents.toLiveBlogBodyModel
import com.sylavel.liveblog.models.contents.toLiveBlogEmbedModel
import com.sylavel.liveblog.ui.rowtypes.LiveBlogRowPosition
import com.sylavel.liveblog.ui.uimodels.BasicWevViewUiModel
import com.sylavel.liveblog.ui.uimodels.ETWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.FacebookViewWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.InstagramWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.KeyHighlightDateTimeUiModel
import com.sylavel.liveblog.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.liveblog.ui.uimodels.KeyHighlightHeadlineUIModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBasicInfo
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyBasicUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyCustom
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyETEUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyFacebookUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyHtmlParagraphUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyImage
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyImageUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyInstagramUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyTickTokUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyTwitterUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyVideo
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyYouTubeUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogCodSportsBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryHtmlUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryTimeLineUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogNCABodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogONRBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogPostShareButtonUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogSkyNewsBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogTausBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveCoverageImageUiModel
import com.sylavel.liveblog.ui.uimodels.LiveCoverageVideoUiModel
import com.sylavel.liveblog.ui.uimodels.SportIconsUiModel
import com.sylavel.liveblog.ui.uimodels.TickTokWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.TwitterWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.UIModel
import com.sylavel.liveblog.ui.uimodels.YouTubeWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.mapToSportIconMetadata
import java.util.UUID
import timber.log.Timber

/**
 * Has no fields, so every function builds or trims a list from its arguments alone; only the
 * random UUID ids differ between calls with the same input.
 */
object LiveBlogUiModelHelper {

    /**
     * Gives the section headline row only when the data reports key highlight events; a null model
     * or a false or null answer yields null, so callers add the headline row only when one is
     * returned.
     */
    fun generateKeyHighlightHeadlineUIModel(model: LiveBlogDataModel?): KeyHighlightHeadlineUIModel? {
        return if (model?.hasKeyHighlightEvents() == true) KeyHighlightHeadlineUIModel() else null
    }

    /**
     * Builds the key highlight rows: events are sorted newest first, grouped by their formatted
     * date, and emitted as one date row followed by that date's event rows. Returns an empty list
     * when the model is null or reports no events.
     */
    fun generateKeyHighlightEventUIModel(model: LiveBlogDataModel?): List<UIModel> {
        val keyHighlightEventsUiModels = mutableListOf<UIModel>()
        if (model?.hasKeyHighlightEvents() == true) {
            // Descending sort puts newer events first; Kotlin orders null timestamps below any
            // value, so events without one come last.
            val keyHighlightEvents = model.keyHighlightEvents?.sortedByDescending { it.timestamp }
            // mutableMapOf keeps insertion order, and the events are already sorted, so date
            // groups come out newest first and each group keeps the sorted order of its events.
            val keyHighlightEventsByDate = mutableMapOf<String?, MutableList<LiveBlogEntryModel>>()

            keyHighlightEvents?.forEach { model ->
                val dateStringFormat =
                    DateTimeHelper.convertMilliSecondsToDateStringFormat(model.timestamp)
                // Events whose formatted date is null gather under a null key, which the emit loop
                // below skips, so they produce no rows.
                keyHighlightEventsByDate.getOrPut(dateStringFormat) { mutableListOf() }.add(model)
            }

            keyHighlightEventsByDate.forEach { (date, eventModels) ->
                date?.let {
                    // One date row precedes each group, e.g. three events on two dates give 2 date
                    // rows and 3 event rows.
                    keyHighlightEventsUiModels.add(KeyHighlightDateTimeUiModel(date))
                    for (model in eventModels) {
                        // A null time string becomes empty instead of dropping the row.
                        val timeStamp = DateTimeHelper.convertMilliSecondsToAmPmFormat(model.timestamp) ?: ""
                        // Headline fallback: the key event headline if it has non-blank text, else
                        // the ordinary headline, else empty, e.g. keyEventHeadline "  " with
                        // headline "Goal" gives "Goal".
                        val headline = when {
                            !model.keyEventHeadline.isNullOrBlank() -> model.keyEventHeadline
                            !model.headline.isNullOrBlank() -> model.headline
                            else -> ""
                        }
                        // Events without an id get a random UUID, so such rows get a new id each
                        // time the list is rebuilt.
                        val id = model.id?.toString() ?: UUID.randomUUID().toString()
                        keyHighlightEventsUiModels.add(
                            KeyHighlightEventUiModel(
                                timeStamp,
                                headline,
                                id
                            )
                        )
                    }
                }
            }
        }
        return keyHighlightEventsUiModels
    }

    /**
     * Builds the live coverage rows: pinned posts first, newest first, then non-pinned posts in
     * the order given. Every row of a post goes into one shared list, with its content rows added
     * by generateLiveBlogEntriesUiModels. A null model yields an empty list.
     */
    fun generateLiveCoverageEntryBodyUIModel(model: LiveBlogDataModel?): List<UIModel> {
        val uiModels = mutableListOf<UIModel>()
        model?.let {
            // Only pinned posts are sorted here; non-pinned posts keep the order of the source
            // list.
            model.pinnedPosts?.sortedByDescending { it.timestamp }?.forEach { model ->
                if (!model.icons.isNullOrEmpty()) {
                    val sportsIcons = model.icons.orEmpty().mapNotNull { it.mapToSportIconMetadata() }
                    // Icons that fail to map are dropped by mapNotNull, so the row may carry fewer
                    // icons than the post has. The second argument is true only when this is the
                    // very first row of the whole list.
                    uiModels.add(SportIconsUiModel(iconList = sportsIcons, uiModels.isEmpty(), model.keyEvent))
                }
                // isFirstItem is read after any icons row is added, so a post with icons gives its
                // header false even as the first post. The id joins post id and timestamp, e.g. id
                // 42 at 1700 gives "42-1700"; a null id or timestamp prints as "null".
                uiModels.add(
                    LiveBlogEntryTimeLineUiModel(
                        model.timestamp ?: 0,
                        pinnedPost = model.pinnedPost,
                        keyEvent = model.keyEvent,
                        headLine = model.headline,
                        allAuthorsByline = model.allAuthorsByline,
                        isFirstItem = uiModels.isEmpty(),
                        hasSportsIncon = !model.icons.isNullOrEmpty(),
                        id = "${model.id}-${model.timestamp}"
                    )
                )
                // Content rows follow their header directly, so counting header rows, as
                // retrievePostEntryUiModelByPageNumber does, marks where each post starts.
                generateLiveBlogEntriesUiModels(model, uiModels, model.keyEvent)
            }
        }
        model?.let {
            // Non-pinned posts use the same row layout; since the list already holds pinned rows,
            // the first non-pinned header is marked first only when there were no pinned posts.
            model.nonPinnedPosts?.forEach { model ->
                if (!model.icons.isNullOrEmpty()) {
                    val sportsIcons = model.icons.orEmpty().mapNotNull { it.mapToSportIconMetadata() }
                    uiModels.add(SportIconsUiModel(iconList = sportsIcons, uiModels.isEmpty(), model.keyEvent))
                }
                uiModels.add(
                    LiveBlogEntryTimeLineUiModel(
                        model.timestamp ?: 0,
                        pinnedPost = model.pinnedPost,
                        keyEvent = model.keyEvent,
                        headLine = model.headline,
                        allAuthorsByline = model.allAuthorsByline,
                        isFirstItem = uiModels.isEmpty(),
                        hasSportsIncon = !model.icons.isNullOrEmpty(),
                        id = "${model.id}-${model.timestamp}"
                    )
                )
                generateLiveBlogEntriesUiModels(model, uiModels, model.keyEvent)
            }
        }
        return uiModels
    }

    /**
     * Appends one row per content block of a post to the caller's list, in content order, then a
     * share button row when the post has a share link. keyEvent is passed through so HTML, embed
     * and share rows carry the post's highlight state. Blocks of unhandled types add no row.
     */
    private fun generateLiveBlogEntriesUiModels(
        model: LiveBlogEntryModel,
        uiModels: MutableList<UIModel>,
        keyEvent: Boolean
    ) {
        // Counts consecutive HTML blocks; any other content resets it
        var countHtmlContents = 0
        // A post without an id uses 0 as the entry id of its HTML rows, while the HTML row ids
        // below still print the id as "null".
        val entryId = model.id ?: 0
        model.itemizedContent?.forEachIndexed { index, content: LiveBlogBaseContentModel ->
            when (content) {

                is HtmlContentModel -> {
                    // Within one run of HTML blocks the first three are marked top content and
                    // only the fourth gets hasTopLiveBlogContent, e.g. a run of five gives top
                    // flags true, true, true, false, false and the second flag on the fourth block
                    // only. A run after an image starts again at one.
                    countHtmlContents++
                    val isTopContent = countHtmlContents <= 3
                    // The row id uses the content index, e.g. post 7 with HTML at index 2 gives
                    // "7_html-2", so HTML ids differ within one post.
                    uiModels.add(
                        LiveBlogEntryHtmlUiModel(
                            id = "${model.id}_html-${index}",
                            htmlContent = content.html,
                            isTopLiveBlogContent = isTopContent,
                            hasTopLiveBlogContent = (countHtmlContents == 4),
                            keyEvent = keyEvent,
                            entryId = entryId
                        )
                    )
                }
                is ImageContentModel -> {
                    // Width and height fall back to 1 only for the aspect ratio argument; the raw
                    // values are passed on as they are, null included.
                    countHtmlContents = 0
                    uiModels.add(
                        LiveCoverageImageUiModel(
                            content.link,
                            content.description,
                            content.width,
                            content.height,
                            liveBlogImageAspectRatio2(
                                content.width ?: 1,
                                content.height ?: 1
                            )
                        )
                    )
                }
                is VideoContentModel -> {
                    // Video fields are copied unchanged; resetting the run after adding the row
                    // gives the same result as resetting first.
                    uiModels.add(
                        LiveCoverageVideoUiModel(
                            accessType = content.accessType,
                            origin = content.origin,
                            originId = content.originId,
                            title = content.title,
                            description = content.description,
                            caption = content.caption,
                            duration = content.duration,
                            image = content.image,
                            originalSource = content.originalSource,
                            aspectRatio = content.aspectRatio
                        )
                    )
                    countHtmlContents = 0
                }
                is CustomContentModel -> {
                    // Embeds are classified from content.model; a null model gives null here,
                    // matches no branch and adds no row.
                    val customContentModelModel = content.model?.toLiveBlogEmbedModel()
                    // The HTML run is reset for every custom block, even ones that add no row.
                    countHtmlContents = 0
                    when (customContentModelModel) {

                        is ContentType.TwitterContent -> {
                            // Embed ids append the content index, e.g. id "abc" at index 3 gives
                            // "abc+3"; a null id gets a random UUID instead. isHighlightEvent
                            // carries the post's keyEvent.
                            uiModels.add(
                                TwitterWebViewUiModel(
                                    body = content.body ?: "",
                                    id = content.id?.plus("+$index") ?: UUID.randomUUID().toString(),
                                    isHighlightEvent = keyEvent
                                )
                            )
                        }
                        is ContentType.InstagramContent -> {
                            // Instagram rows also carry the Instagram id, empty when missing.
                            uiModels.add(
                                InstagramWebViewUiModel(
                                    body = content.body ?: "",
                                    instagramId = content.instagramId ?: "",
                                    id = content.id?.plus("+$index") ?: UUID.randomUUID().toString(),
                                    isHighlightEvent = keyEvent
                                )
                            )
                        }
                        is ContentType.YoutubeContent -> {
                            // allowFullscreen defaults to true for YouTube when missing, while the
                            // Facebook branch defaults to false.
                            uiModels.add(
                                YouTubeWebViewUiModel(
                                    src = content.src ?: "",
                                    youtubeId = content.youtubeId ?: "",
                                    allowFullscreen = content.allowFullscreen ?: true,
                                    id = content.id?.plus("+$index") ?: UUID.randomUUID().toString(),
                                    isHighlightEvent = keyEvent
                                )
                            )
                        }
                        is ContentType.FacebookContent -> {
                            // contentWidth is parsed from the width string and is 0 when that
                            // string holds no digits.
                            uiModels.add(
                                FacebookViewWebViewUiModel(
                                    body = content.body ?: "",
                                    allowFullscreen = content.allowFullscreen ?: false,
                                    id = content.id?.plus("+$index") ?: UUID.randomUUID().toString(),
                                    isHighlightEvent = keyEvent,
                                    contentWidth = content.width.convertStringWidthToInt()
                                )
                            )
                        }
                        is ContentType.BasicContent -> {
                            Timber.d("BasicContent: ${content.body}")
                            // A basic embed whose body contains the marker "tiktok-embed" uses the
                            // TikTok row; any other basic embed becomes a generic web view row
                            // with its body and src.
                            if (content.body?.contains("tiktok-embed") == true) {
                                uiModels.add(
                                    TickTokWebViewUiModel(
                                        body = content.body ?: "",
                                        id = content.id?.plus("+$index") ?: UUID.randomUUID().toString(),
                                        isHighlightEvent = keyEvent
                                    )
                                )
                            } else {
                                uiModels.add(
                                    BasicWevViewUiModel(
                                        body = content.body ?: "",
                                        src = content.src ?: "",
                                        id = content.id?.plus("+$index") ?: UUID.randomUUID().toString(),
                                        isHighlightEvent = keyEvent
                                    )
                                )
                            }
                        }
                        is ContentType.TikTokContent -> {
                            uiModels.add(
                                TickTokWebViewUiModel(
                                    body = content.body ?: "",
                                    id = content.id?.plus("+$index") ?: UUID.randomUUID().toString(),
                                    isHighlightEvent = keyEvent
                                )
                            )
                        }
                        is ContentType.EtEmbedContent -> {
                            uiModels.add(
                                ETWebViewUiModel(
                                    body = content.body ?: "",
                                    id = content.id?.plus("+$index") ?: UUID.randomUUID().toString(),
                                    isHighlightEvent = keyEvent
                                )
                            )
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    // Other content types add no row but still end an HTML run.
                    countHtmlContents = 0
                }
            }
        }
        // The share button row closes the post whenever the link is non-blank; its id holds a
        // fresh UUID, so it differs on every rebuild even for the same post.
        if (!model.shareLink.isNullOrBlank()) {
            uiModels.add(
                LiveBlogPostShareButtonUiModel(
                    id = "${model.id}+shareButton+${UUID.randomUUID()}",
                    shareLink = model.shareLink,
                    isKeyEvent = keyEvent
                )
            )
        }
    }

    /**
     * Maps the article body items to rows in their given order. Items whose type is unknown, or
     * whose payload for that type is null, add nothing. Unlike the live coverage builder, no HTML
     * run counting, index suffixes or highlight flags are applied.
     */
    fun generateLiveBlogBodyUiModels(
        basicInfo: LiveBlogBasicInfo,
        liveBlogRowPosition: LiveBlogRowPosition
    ): List<UIModel> {
        val uiModels = mutableListOf<UIModel>()
        basicInfo.articleBody?.forEach { info ->
            when (info.type?.toLiveBlogBodyModel()) {
                // Only the html field is read for an HTML item; a null html skips the item.
                ContentType.HtmlContent ->
                    info.html?.let {
                        uiModels.add(
                            LiveBlogBodyHtmlParagraphUiModel(htmlContent = it)
                        )
                    }
                // Image items copy the url, caption and camera icon code; a null image skips the
                // item.
                ContentType.ImageContent ->
                    info.image?.let { model: LiveBlogBodyImage ->
                        uiModels.add(
                            LiveBlogBodyImageUiModel(
                                imageUrl = model.imageUrl,
                                imageCaption = model.imageCaption,
                                captionCameraIconCode = model.captionCameraIconCode
                            )
                        )
                    }
                // The video row kind follows the first positive position in the order ONR, code
                // sports, Taus, NCA, Sky News; if none is positive the video adds no row. E.g.
                // heroTausPosition 3 with the ONR and code sports positions at 0 gives a Taus
                // video row.
                ContentType.VideoContent -> {
                    info.video?.let { model: LiveBlogBodyVideo ->
                        if (liveBlogRowPosition.heroONRPosition > 0) {
                            uiModels.add(
                                LiveBlogONRBodyVideoUiModel(
                                    caption = model.caption,
                                    videoDuration = model.videoDuration,
                                    imageUrl = model.imageUrl,
                                    videoId = model.videoId,
                                    videoTitle = model.videoTitle,
                                    origin = model.origin,
                                    aspectRatio = model.aspectRatio
                                )
                            )
                        } else if (liveBlogRowPosition.heroCodeSportsPosition > 0) {
                            uiModels.add(
                                LiveBlogCodSportsBodyVideoUiModel(
                                    caption = model.caption,
                                    videoDuration = model.videoDuration,
                                    imageUrl = model.imageUrl,
                                    videoId = model.videoId,
                                    videoTitle = model.videoTitle,
                                    origin = model.origin,
                                    aspectRatio = model.aspectRatio
                                )
                            )
                        } else if (liveBlogRowPosition.heroTausPosition > 0) {
                            uiModels.add(
                                LiveBlogTausBodyVideoUiModel(
                                    caption = model.caption,
                                    videoDuration = model.videoDuration,
                                    imageUrl = model.imageUrl,
                                    videoId = model.videoId,
                                    videoTitle = model.videoTitle,
                                    origin = model.origin,
                                    aspectRatio = model.aspectRatio
                                )
                            )
                        } else if (liveBlogRowPosition.heroNCAPosition > 0) {
                            uiModels.add(
                                LiveBlogNCABodyVideoUiModel(
                                    caption = model.caption,
                                    videoDuration = model.videoDuration,
                                    imageUrl = model.imageUrl,
                                    videoId = model.videoId,
                                    videoTitle = model.videoTitle,
                                    origin = model.origin,
                                    aspectRatio = model.aspectRatio
                                )
                            )
                        } else if (liveBlogRowPosition.heroSkyNewsPosition > 0) {
                            uiModels.add(
                                LiveBlogSkyNewsBodyVideoUiModel(
                                    caption = model.caption,
                                    videoDuration = model.videoDuration,
                                    imageUrl = model.imageUrl,
                                    videoId = model.videoId,
                                    videoTitle = model.videoTitle,
                                    origin = model.origin,
                                    aspectRatio = model.aspectRatio
                                )
                            )
                        }
                    }
                }
                // Embeds use the same classification as in generateLiveBlogEntriesUiModels, but
                // ids are taken as given with a random UUID fallback and no index suffix, so two
                // items sharing an id give rows with the same id.
                ContentType.CustomContent ->
                    info.custom?.let { model: LiveBlogBodyCustom ->
                        when (model.model?.toLiveBlogEmbedModel()) {
                            is ContentType.TwitterContent -> {
                                uiModels.add(
                                    LiveBlogBodyTwitterUiModel(
                                        body = model.body ?: "",
                                        id = model.id ?: UUID.randomUUID().toString()
                                    )
                                )
                            }
                            is ContentType.InstagramContent -> {
                                uiModels.add(
                                    LiveBlogBodyInstagramUiModel(
                                        body = model.body ?: "",
                                        instagramId = model.instagramId ?: "",
                                        id = model.id ?: UUID.randomUUID().toString()
                                    )
                                )
                            }
                            is ContentType.YoutubeContent -> {
                                uiModels.add(
                                    LiveBlogBodyYouTubeUiModel(
                                        src = model.src ?: "",
                                        youtubeId = model.youtubeId ?: "",
                                        allowFullscreen = model.allowFullscreen ?: true,
                                        id = model.id ?: UUID.randomUUID().toString()
                                    )
                                )
                            }
                            is ContentType.FacebookContent -> {
                                uiModels.add(
                                    LiveBlogBodyFacebookUiModel(
                                        body = model.body ?: "",
                                        allowFullscreen = model.allowFullscreen ?: false,
                                        id = model.id ?: UUID.randomUUID().toString()
                                    )
                                )
                            }
                            is ContentType.BasicContent -> {
                                // Same TikTok marker check as for live coverage basic embeds.
                                if (model.body?.contains("tiktok-embed") == true) {
                                    uiModels.add(
                                        LiveBlogBodyTickTokUiModel(
                                            body = model.body ?: "",
                                            id = model.id ?: UUID.randomUUID().toString()
                                        )
                                    )
                                } else {
                                    uiModels.add(
                                        LiveBlogBodyBasicUiModel(
                                            body = model.body ?: "",
                                            src = model.src ?: "",
                                            id = model.id ?: UUID.randomUUID().toString()
                                        )
                                    )
                                }
                            }
                            is ContentType.TikTokContent -> {
                                uiModels.add(
                                    LiveBlogBodyTickTokUiModel(
                                        body = model.body ?: "",
                                        id = model.id ?: UUID.randomUUID().toString()
                                    )
                                )
                            }
                            is ContentType.EtEmbedContent -> {
                                uiModels.add(
                                    LiveBlogBodyETEUiModel(
                                        body = model.body ?: "",
                                        id = model.id ?: UUID.randomUUID().toString()
                                    )
                                )
                            }
                            else -> {
                            }
                        }
                    }
                else -> {
                }
            }
        }
        return uiModels
    }

    /**
     * Limits the list to the rows of the first pageSize * pageNumber posts, counting a post by its
     * timeline header row, and reports through shouldPaginate whether rows were left out. Returns
     * the caller's list itself when nothing is cut, otherwise a new list made by take.
     */
    fun retrievePostEntryUiModelByPageNumber(
        uiModels: MutableList<out UIModel>,
        pageNumber: Int = 1,
        pageSize: Int,
        shouldPaginate: (Boolean) -> Unit
    ): List<UIModel> {
        // E.g. pageSize 10 on page 3 allows 30 headers; pageNumber counts from 1, so page 1 allows
        // pageSize headers.
        val postEntryUiModelCount = pageSize * pageNumber

        val currentUiModels = mutableListOf<LiveBlogEntryTimeLineUiModel>()

        // Only the number of collected headers is used later; the headers themselves are not
        // returned.
        uiModels.forEach { model ->
            if (model is LiveBlogEntryTimeLineUiModel) {
                currentUiModels.add(model)
            }
        }

        // When the header count fits the limit, shouldPaginate gets false, e.g. 25 headers with a
        // limit of 30 return every row.
        return if (currentUiModels.size <= postEntryUiModelCount) {
            shouldPaginate(false)
            uiModels
        } else {
            var counter = 0
            var indexToLimit = 0
            // Keeps every row up to the one that pushes the header count past the limit, since
            // indexToLimit moves on for each row seen while the count equals it. E.g. limit 2 with
            // rows H1, a, H2, b, c, H3, d: the count reaches 2 at index 2, indexToLimit ends at 5,
            // and take(5) keeps H1 through c.
            uiModels.forEachIndexed { index, model ->
                if (model is LiveBlogEntryTimeLineUiModel) {
                    counter++
                }
                // With a limit of 0 only rows before the first header match, so the result holds
                // just those rows.
                if (counter == postEntryUiModelCount) {
                    indexToLimit = index + 1
                }
            }
            // Called with true only here, when at least one header lies past the limit.
            shouldPaginate(true)
            uiModels.take(indexToLimit)
        }
    }

    /**
     * Returns all rows when the section is expanded or holds no more than limit events; otherwise
     * cuts the list after the limit-th key event. Only KeyHighlightEventUiModel rows are counted,
     * so date rows never count toward the limit.
     */
    fun retrieveKeyHighlightEventsWithExpanded(
        uiModels: MutableList<out UIModel>,
        isExpanded: Boolean,
        limit: Int
    ): List<UIModel> {
        val currentUiModels = mutableListOf<KeyHighlightEventUiModel>()

        uiModels.forEach { model ->
            if (model is KeyHighlightEventUiModel) {
                currentUiModels.add(model)
            }
        }

        // E.g. limit 3 with 3 events returns the input list itself even when collapsed, while 4
        // events collapse it.
        return if (isExpanded || currentUiModels.size <= limit) {
            uiModels
        } else {
            // Collapsed: keep everything up to the models following the limit-th key event
            var counter = 0
            var indexToLimit = 0
            // As with paging, indexToLimit keeps moving while the count stays at the limit. Rows
            // after the limit-th event, up to the next event, stay in the result.
            uiModels.forEachIndexed { index, model ->
                if (model is KeyHighlightEventUiModel) {
                    counter++
                }
                if (counter == limit) {
                    indexToLimit = index + 1
                }
            }
            // take returns a new list, e.g. limit 2 with rows D1, E1, E2, E3 sets indexToLimit to
            // 3 and keeps D1, E1, E2.
            uiModels.take(indexToLimit)
        }
    }

    // Keeps only the digits of a width such as "500px"
    private fun String?.convertStringWidthToInt(): Int {
        // Null or blank widths give 0.
        return if (this.isNullOrBlank()) {
            0
        } else {
            // Digits are joined even across other characters, e.g. "12.5px" gives 125; no digits,
            // or a value too big for Int, make toIntOrNull return null, which becomes 0.
            this.filter { it.isDigit() }.toIntOrNull() ?: 0
        }
    }
}
