/*
 * Converts a NewsStory into the LiveBlogBasicInfo UI model in one pass, from the hero media down
 * to the body blocks. It picks exactly one hero kind, in the priority animation, then video, then
 * image. It builds the byline block by matching an author to the byline text, then maps the
 * description and each supported body block to a typed ArticleBodyInfo entry in story order. The
 * primary section is passed in, not read from the story.
 */
package com.sylavel.skynews.extentions

import com.sylavel.api.content.model.newscontent.BodyHtml
import com.sylavel.api.content.model.newscontent.Custom
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.PrimarySection
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.api.content.model.newscontent.getTitle
import com.sylavel.api.content.model.newscontent.hasVideo
import com.sylavel.liveblog.ui.uimodels.ArticleBodyInfo
import com.sylavel.liveblog.ui.uimodels.BylineWithFullDetail
import com.sylavel.liveblog.ui.uimodels.HeroAnimation
import com.sylavel.liveblog.ui.uimodels.HeroImage
import com.sylavel.liveblog.ui.uimodels.HeroVideo
import com.sylavel.liveblog.ui.uimodels.LiveBlogBasicInfo
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyCustom
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyImage
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyVideo
import com.sylavel.skynews.util.DateFormat
import java.util.UUID

fun NewsStory.toLiveBlogBasicInfo(
    primarySection: PrimarySection?
): LiveBlogBasicInfo {
    // Hero type: 1 = animation, 2 = video, 3 = image
    val heroAnimation: HeroAnimation?
    val heroVideo: HeroVideo?
    val heroImage: HeroImage?
    val heroType: Int
    // Each branch assigns all three hero vals and heroType, so exactly one hero slot can be
    // non-null; a new branch must set every one of them.
    when {
        // Checked first, so a story with both an animation and a video gets heroType 1 and no hero
        // video.
        primaryAnimation != null -> {
            heroAnimation = primaryAnimation?.let { anim ->
                HeroAnimation(anim.link, anim.caption, anim.width, anim.height)
            }
            heroVideo = null
            heroImage = null
            heroType = 1
        }
        // heroType is 2 even when primaryVideo is null; heroVideo is then null too.
        hasVideo() -> {
            heroVideo = primaryVideo?.let { vid ->
                HeroVideo(vid.caption, vid.duration, vid.image, vid.originId.orEmpty(),
                    vid.title, origin = vid.origin,
                    isPremiumVideo = vid.accessType == "premium")
            }
            heroAnimation = null
            heroImage = null
            heroType = 2
        }
        else -> {
            // If no display image is found, heroImage is null but heroType stays 3.
            heroImage = images?.getDisplayImage()?.let { img ->
                HeroImage(img.link, img.caption)
            }
            heroAnimation = null
            heroVideo = null
            heroType = 3
        }
    }

    // Case-insensitive exact name match against the byline, first hit wins; author is null when
    // authors is null or nothing matches, which nulls authorUrl, twitterId and title below.
    val author = authors?.find { it.name.equals(byline, true) }
    val bylineDetail = BylineWithFullDetail(
        bylines = byline,
        authorUrl = author?.dinkusURL,
        twitterId = author?.twitter,
        readingTime = readingTime.toString(),
        updateTime = when {
            // Date priority is dateCustom, then dateUpdated, then dateLive; the chosen one is
            // formatted, and updateTime is null only when all three are null.
            dateCustom != null -> dateCustom
            dateUpdated != null -> dateUpdated
            else -> dateLive
        }?.let { DateFormat.h2oDateFormat(it) },
        articleSource = originalSource,
        title = author?.title
    )

    // Route comes from the primarySection argument, so a null argument gives a null route.
    val section = primarySection?.route

    // The description, when present, always becomes the first HTML entry, ahead of every body
    // block.
    val mappedBody = mutableListOf<ArticleBodyInfo>().apply {
        description?.let {
            add(ArticleBodyInfo("HTML", it))
        }
        // The receiver is labelled because inside apply a bare this is the list being built.
        this@toLiveBlogBasicInfo.body?.forEach { body ->
            when (body) {
                is BodyHtml -> add(ArticleBodyInfo("HTML", body.html))
                is Image -> {
                    val liveBlogBodyImage = LiveBlogBodyImage(
                        imageUrl = body.link,
                        imageCaption = body.caption
                    )
                    add(
                        ArticleBodyInfo(
                            type = "IMAGE",
                            image = liveBlogBodyImage
                        )
                    )
                }
                is Video -> {
                    val liveBlogBodyVideo = LiveBlogBodyVideo(
                        caption = body.caption.orEmpty(),
                        videoDuration = body.duration,
                        imageUrl = body.image,
                        videoId = body.originId.orEmpty(),
                        videoTitle = body.title,
                        origin = body.origin
                    )
                    add(
                        ArticleBodyInfo(
                            type = "VIDEO",
                            video = liveBlogBodyVideo
                        )
                    )
                }
                is Custom -> {
                    // Example: a Custom block with a tweetId keeps that id and also gets a fresh
                    // random id.
                    val liveBlogBodyCustom = LiveBlogBodyCustom(
                        subtype = body.subtype,
                        id = UUID.randomUUID().toString(), // Generate a unique id
                        model = body.model,
                        instagramId = body.instagramId,
                        body = body.body, // Use the body field from Custom
                        tweetId = body.tweetId,
                        youtubeId = body.youtubeId,
                        src = body.src, // Use the src field from Custom
                        allowFullscreen = body.allowFullscreen
                    )
                    add(
                        ArticleBodyInfo(
                            type = "CUSTOM",
                            custom = liveBlogBodyCustom)
                    )
                }
                else -> null
            }
        }
    }

    // lastUpdateAt uses dateUpdated alone, unlike updateTime above, so it is null when only
    // dateCustom or dateLive is set; articleId falls back to an empty string.
    return LiveBlogBasicInfo(
        articleId = id.orEmpty(),
        route = section,
        lastUpdateAt = dateUpdated?.date,
        headline = getTitle(),
        description = standFirst,
        bylineWithFullDetail = bylineDetail,
        liveCoverageStatus = liveCoverage?.status,
        articleBody = mappedBody,
        heroAnimation = heroAnimation,
        heroVideo = heroVideo,
        heroImage = heroImage,
        liveBlogHeroContentType = heroType,
        isCommentsAllowed = commentsAllowed,
        liveArticleTheme = liveCoverage?.theme
    )
}
