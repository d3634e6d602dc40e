/*
 * Models a news article that Gson fills from JSON and that can be passed around as a Serializable,
 * plus top-level extensions that derive display values from it. The headline getters run the
 * stored text through parseAsPlainText on every read, so callers get text with the HTML markup
 * removed. The animation helpers all go through getSnippetAnimation, which searches the 4:3, then
 * 16:9, then 9:16 slide lists.
 */
package com.sylavel.api.content.model.newscontent

import android.net.Uri
import androidx.core.text.HtmlCompat
import com.google.gson.annotations.SerializedName
import com.sylavel.api.content.model.livecoverage.LiveCoverageStatus
import java.io.Serializable
import java.util.Locale

/**
 * Gson also accepts the alternate keys "content_type" for contentType and "video" for
 * primaryVideo.
 */
data class NewsStory(
    val id: String? = null,
    @SerializedName(value = "contentType", alternate = ["content_type"])
    val contentType: String? = null,
    @SerializedName("social_title")
    val socialTitle: String? = null,
    @SerializedName("seo_headline")
    val seoHeadline: String? = null,
    @SerializedName("meta_description")
    val metaDescription: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("standfirst")
    val standFirst: String? = null,
    @SerializedName("og_description")
    val ogDescription: String? = null,
    val keywords: String? = null,
    @SerializedName("canonical_url")
    val canonicalUrl: String? = null,
    @SerializedName("original_source")
    val originalSource: String? = null,
    @SerializedName("credited_source")
    val creditedSource: String? = null,
    @SerializedName("paid_status")
    val paidStatus: String? = null,
    @SerializedName("is_free")
    val isFree: Boolean = false,
    val kicker: String? = null,
    @SerializedName(value = "primary_video", alternate = ["video"])
    val primaryVideo: Video? = null,
    @SerializedName("has_primary_video")
    val hasPrimaryVideo: Boolean = false,
    @SerializedName("primary_animation")
    val primaryAnimation: Animation? = null,
    val link: String? = null,
    @SerializedName("primary_section")
    val primarySection: PrimarySection? = null,
    @SerializedName("date_live")
    val dateLive: NewsDate? = null,
    @SerializedName("date_custom")
    val dateCustom: NewsDate? = null,
    @SerializedName("date_updated")
    val dateUpdated: NewsDate? = null,
    @SerializedName("byline_title")
    val bylineTitle: String? = null,
    val byline: String? = null,
    val authors: List<Author>? = null,
    val body: List<Body>? = null,
    val related: List<Related>? = null,
    val topics: List<Any>? = null,
    @SerializedName("comments_allowed")
    val commentsAllowed: Boolean = false,
    @SerializedName("comments_shown")
    val commentsShown: Boolean = false,
    val images: Images? = null,
    var commentsCount: Int = 0,
    @SerializedName("reading_time")
    val readingTime: Int = 0,
    @SerializedName("live_coverage")
    val liveCoverage: LiveCoverageStatus? = null,
    @SerializedName("gallery_images")
    val galleryImages: List<Image>? = null,
    @SerializedName("collection_id")
    val collectionId: String? = null,
    @SerializedName("slide_images43")
    var slideImages43: List<SlideImage>? = null,
    @SerializedName("slide_images169")
    val slideImages169: List<SlideImage>? = null,
    @SerializedName("slide_images916")
    val slideImages916: List<SlideImage>? = null
) : Serializable {

    // Declared in the body rather than the constructor, so this property is left out of the data
    // class equals, hashCode, toString and copy. The private setter leaves Gson as the only
    // writer, and a null value stays null.
    @SerializedName("extended_headline")
    var extendedHeadline: String? = null
        get() = field?.let { it.parseAsPlainText() }
        private set

    var headline: String? = null
        get() = field?.let { it.parseAsPlainText() }
        private set
}

fun NewsStory.getBaseNewsUrl(): String {
    val newsStoryLink: Uri = Uri.parse(link ?: return "")

    return newsStoryLink.scheme + "://" + newsStoryLink.authority
}

fun NewsStory.getBreadcrumbsRoute(): String {
    // A route of "world-news" becomes "WORLD NEWS". Locale.ROOT keeps the upper-casing the same on
    // every device locale, and a missing section or route gives "".
    return primarySection?.route?.replace("-", " ")?.uppercase(Locale.ROOT) ?: ""
}

fun NewsStory.getVideoTitle(): String? {
    // The video title is used only when a video exists and its title is not blank. Otherwise the
    // caption of the display image is used, or null if there are no images.
    return if (this.hasVideo() && !this.primaryVideo?.title.isNullOrBlank()) {
        this.primaryVideo?.title?.parseAsPlainText()
    } else this.images?.getDisplayImage()?.caption?.parseAsPlainText()
}

fun NewsStory.hasVideo(): Boolean {
    // Either the flag or the presence of a video object counts.
    return hasPrimaryVideo || primaryVideo != null
}

/**
 * The JvmName keeps this getter from clashing with the getTitle() function, which has the same JVM
 * signature.
 */
val NewsStory.title: String?
    @JvmName("title") get() = getTitle()

fun NewsStory.getTitle(): String? {
    // 'video' content types use the plain headline instead of the extended one
    return if (this.contentType?.equals("video", ignoreCase = true) == true)
        // The match is case-insensitive, so "Video" also selects the plain headline.
        this.headline
    else
        this.extendedHeadline
}

internal fun String.parseAsPlainText(): String {
    // In legacy mode the markup is dropped and entities are decoded, so "A &amp; <b>B</b>" becomes
    // "A & B".
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}

fun NewsStory.hasAnimation(): Boolean {
    // The match is case-sensitive, so only the exact value "ANIMATION" counts, unlike the
    // case-insensitive "video" check.
    return slideImages43?.any { it.contentType == "ANIMATION" } == true ||
           slideImages169?.any { it.contentType == "ANIMATION" } == true ||
           slideImages916?.any { it.contentType == "ANIMATION" } == true
}

/**
 * As with title, the JvmName avoids a clash with getSnippetAnimation().
 */
val NewsStory.snippetAnimation: SlideImage?
    @JvmName("snippetAnimation") get() = getSnippetAnimation()

fun NewsStory.getSnippetAnimation(): SlideImage? {
    // The first match in the first list that has one wins, so a 4:3 animation is chosen over a
    // 16:9 or 9:16 one.
    val slideImage43 = slideImages43?.firstOrNull { it.contentType == "ANIMATION" }
    if (slideImage43 != null) return slideImage43

    val slideImage169 = slideImages169?.firstOrNull { it.contentType == "ANIMATION" }
    if (slideImage169 != null) return slideImage169

    return slideImages916?.firstOrNull { it.contentType == "ANIMATION" }
}

/**
 * Each of these three helpers repeats the full search and returns null when the story has no
 * animation.
 */
fun NewsStory.getAnimationTitle(): String? {
    return getSnippetAnimation()?.title
}

fun NewsStory.getAnimationLink(): String? {
    return getSnippetAnimation()?.link
}

fun NewsStory.getAnimationHeight(): Int? {
    return getSnippetAnimation()?.height
}
