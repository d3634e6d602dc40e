/*
 * Holds what one hero article row needs to draw: the story, its title and caption settings, cover
 * media, video flags and a premium video blocker model. Equality, hash code and string form are
 * written out by hand over all seventeen constructor properties, including the private slug and
 * videoLength and the mutable flags, so two instances match only when every one of those values
 * matches.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.view.PremiumVideoBlockerModel

/**
 * Five properties are var, and because they all feed equals and hashCode, changing one after
 * construction changes how the instance compares and hashes. When omitted,
 * liveArticleLastUpdateTime is null and isVideoGeoRestricted is false.
 */
class ArticleHeroVhData(
    val newsStory: NewsStory,
    private val slug:String?,
    val preRollAdUrl: String?,
    val title:String?,
    val genericKicker:String?,
    val route: String,
    val hasPrimaryVideo: Boolean,
    val captionMaxLine: Int,
    val caption: String?,
    var showCaption: Boolean,
    val coverVideoImageUrl: String?,
    val coverImage: Image?,
    private val videoLength : String?,
    var showVideoButtonLayout :  Boolean,
    var premiumVideoBlockerModel: PremiumVideoBlockerModel?,
    var liveArticleLastUpdateTime:String? = null,
    var isVideoGeoRestricted:Boolean  = false
) : BaseVhData() {

    /**
     * The identity check returns early, any other type is rejected, and the remaining checks
     * follow constructor order, stopping at the first mismatch. Kotlin == on the nullable fields
     * treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleHeroVhData) return false

        if (newsStory != other.newsStory) return false
        if (slug != other.slug) return false
        if (preRollAdUrl != other.preRollAdUrl) return false
        if (title != other.title) return false
        if (genericKicker != other.genericKicker) return false
        if (route != other.route) return false
        if (hasPrimaryVideo != other.hasPrimaryVideo) return false
        if (captionMaxLine != other.captionMaxLine) return false
        if (caption != other.caption) return false
        if (showCaption != other.showCaption) return false
        if (coverVideoImageUrl != other.coverVideoImageUrl) return false
        if (coverImage != other.coverImage) return false
        if (videoLength != other.videoLength) return false
        if (showVideoButtonLayout != other.showVideoButtonLayout) return false
        if (premiumVideoBlockerModel != other.premiumVideoBlockerModel) return false
        if (liveArticleLastUpdateTime != other.liveArticleLastUpdateTime) return false
        return isVideoGeoRestricted == other.isVideoGeoRestricted
    }

    /**
     * Hashes the same properties that equals compares, so equal instances always give equal
     * hashes. Each step multiplies by 31 and adds the next hash, with null adding 0; for example,
     * a newsStory hash of 1 and a null slug give 31 after the second step. Integer overflow simply
     * wraps.
     */
    override fun hashCode(): Int {
        var result = newsStory.hashCode()
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (preRollAdUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (genericKicker?.hashCode() ?: 0)
        result = 31 * result + route.hashCode()
        result = 31 * result + hasPrimaryVideo.hashCode()
        result = 31 * result + captionMaxLine.hashCode()
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + showCaption.hashCode()
        result = 31 * result + (coverVideoImageUrl?.hashCode() ?: 0)
        result = 31 * result + (coverImage?.hashCode() ?: 0)
        result = 31 * result + (videoLength?.hashCode() ?: 0)
        result = 31 * result + showVideoButtonLayout.hashCode()
        result = 31 * result + (premiumVideoBlockerModel?.hashCode() ?: 0)
        result = 31 * result + (liveArticleLastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + isVideoGeoRestricted.hashCode()
        return result
    }

    /**
     * Prints every property, so the private slug and videoLength also appear in this text.
     */
    override fun toString(): String {
        return "ArticleHeroVhData(newsStory=$newsStory, slug=$slug, preRollAdUrl=$preRollAdUrl, title=$title, " +
            "genericKicker=$genericKicker, route=$route, hasPrimaryVideo=$hasPrimaryVideo, " +
            "captionMaxLine=$captionMaxLine, caption=$caption, showCaption=$showCaption, " +
            "coverVideoImageUrl=$coverVideoImageUrl, coverImage=$coverImage, videoLength=$videoLength, " +
            "showVideoButtonLayout=$showVideoButtonLayout, premiumVideoBlockerModel=$premiumVideoBlockerModel, " +
            "liveArticleLastUpdateTime=$liveArticleLastUpdateTime, isVideoGeoRestricted=$isVideoGeoRestricted)"
    }
}
