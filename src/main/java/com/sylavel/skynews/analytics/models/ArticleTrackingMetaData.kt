/*
 * Carries an article's tracking details (byline, ids, headline, flags for video, comments and
 * gifting, and several URLs) so they can be passed between Android components as a Parcelable.
 * writeToParcel writes the twenty-one fields in constructor order, and Creator.createFromParcel
 * reads them back positionally in that same order, so both lists must always change together.
 * equals and hashCode cover every field, including the private isBeyondWord, and the companion's
 * CREATOR is the entry point the framework uses to rebuild instances.
 */
package com.sylavel.skynews.analytics.models

import android.os.Parcel
import android.os.Parcelable

class ArticleTrackingMetaData(

    val byline: String?,
    val liveDate: String?,
    val articleId: String?,
    val paidStatus: String?,
    val headline: String?,
    val originalSource: String?,
    val route: String?,
    val contentType: String?,
    val hasVideo: Boolean,
    val hasEdTool: Boolean,
    val isCommentEnabled: Boolean,
    val link: String?,
    val authors: List<String>?,
    val cononicalUrl: String? = "",
    val from: String = "",
    val giftingEnable: Boolean,
    val giftingConsumed: Boolean,
    val commentCount: String = "",
    private val isBeyondWord: Boolean = false,
    val termsConditionUrl: String = "",
    val commentGuidelinesUrl: String = ""
) : Parcelable {
    /**
     * Returns false at the first differing field; authors is compared by List equality, so the
     * same names in a different order make two objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleTrackingMetaData) return false

        if (byline != other.byline) return false
        if (liveDate != other.liveDate) return false
        if (articleId != other.articleId) return false
        if (paidStatus != other.paidStatus) return false
        if (headline != other.headline) return false
        if (originalSource != other.originalSource) return false
        if (route != other.route) return false
        if (contentType != other.contentType) return false
        if (hasVideo != other.hasVideo) return false
        if (hasEdTool != other.hasEdTool) return false
        if (isCommentEnabled != other.isCommentEnabled) return false
        if (link != other.link) return false
        if (authors != other.authors) return false
        if (cononicalUrl != other.cononicalUrl) return false
        if (from != other.from) return false
        if (giftingEnable != other.giftingEnable) return false
        if (giftingConsumed != other.giftingConsumed) return false
        if (commentCount != other.commentCount) return false
        if (isBeyondWord != other.isBeyondWord) return false
        if (termsConditionUrl != other.termsConditionUrl) return false
        if (commentGuidelinesUrl != other.commentGuidelinesUrl) return false

        return true
    }

    /**
     * Nullable fields contribute 0 when null, while the non-null Strings and Booleans always
     * contribute their own hash, which keeps the result consistent with equals.
     */
    override fun hashCode(): Int {
        var result = byline?.hashCode() ?: 0
        result = 31 * result + (liveDate?.hashCode() ?: 0)
        result = 31 * result + (articleId?.hashCode() ?: 0)
        result = 31 * result + (paidStatus?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (originalSource?.hashCode() ?: 0)
        result = 31 * result + (route?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + hasVideo.hashCode()
        result = 31 * result + hasEdTool.hashCode()
        result = 31 * result + isCommentEnabled.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (authors?.hashCode() ?: 0)
        result = 31 * result + (cononicalUrl?.hashCode() ?: 0)
        result = 31 * result + from.hashCode()
        result = 31 * result + giftingEnable.hashCode()
        result = 31 * result + giftingConsumed.hashCode()
        result = 31 * result + commentCount.hashCode()
        result = 31 * result + isBeyondWord.hashCode()
        result = 31 * result + termsConditionUrl.hashCode()
        result = 31 * result + commentGuidelinesUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ArticleTrackingMetaData(byline=$byline, liveDate=$liveDate, articleId=$articleId, paidStatus=$paidStatus, headline=$headline, originalSource=$originalSource, route=$route, contentType=$contentType, hasVideo=$hasVideo, hasEdTool=$hasEdTool, isCommentEnabled=$isCommentEnabled, link=$link, authors=$authors, cononicalUrl=$cononicalUrl, from=$from, giftingEnable=$giftingEnable, giftingConsumed=$giftingConsumed, commentCount=$commentCount, isBeyondWord=$isBeyondWord, termsConditionUrl=$termsConditionUrl, commentGuidelinesUrl=$commentGuidelinesUrl)"
    }

    /**
     * The write order here is the parcel layout; inserting, removing or reordering a line without
     * the same change in createFromParcel shifts every later read onto the wrong value. flags is
     * not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(byline)
        parcel.writeString(liveDate)
        parcel.writeString(articleId)
        parcel.writeString(paidStatus)
        parcel.writeString(headline)
        parcel.writeString(originalSource)
        parcel.writeString(route)
        parcel.writeString(contentType)
        // Booleans travel as ints, true as 1 and false as 0; the reader treats any non-zero int as
        // true.
        parcel.writeInt(if (hasVideo) 1 else 0)
        parcel.writeInt(if (hasEdTool) 1 else 0)
        parcel.writeInt(if (isCommentEnabled) 1 else 0)
        parcel.writeString(link)
        // A null authors list is written as a marker that createStringArrayList turns back into
        // null, so null and empty lists stay distinct.
        parcel.writeStringList(authors)
        parcel.writeString(cononicalUrl)
        parcel.writeString(from)
        parcel.writeInt(if (giftingEnable) 1 else 0)
        parcel.writeInt(if (giftingConsumed) 1 else 0)
        parcel.writeString(commentCount)
        parcel.writeInt(if (isBeyondWord) 1 else 0)
        parcel.writeString(termsConditionUrl)
        parcel.writeString(commentGuidelinesUrl)
    }

    /**
     * No special objects such as file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances from a parcel produced by writeToParcel; CREATOR below holds the instance
     * the framework calls.
     */
    class Creator : Parcelable.Creator<ArticleTrackingMetaData> {
        override fun createFromParcel(parcel: Parcel): ArticleTrackingMetaData {
            // Arguments are positional: eight strings, three booleans, link, the authors list,
            // cononicalUrl, from, two gifting booleans, commentCount, isBeyondWord and the two
            // URLs. The four non-null Strings (from, commentCount, termsConditionUrl,
            // commentGuidelinesUrl) are read with !!, so a null at those positions throws
            // NullPointerException.
            return ArticleTrackingMetaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Supplies an array of the requested size filled with nulls, which the framework fills
         * when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<ArticleTrackingMetaData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleTrackingMetaData> = Creator()
    }

}
