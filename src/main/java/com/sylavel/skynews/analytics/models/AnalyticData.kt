/*
 * Holds optional section, article, content type, video and route values for analytics, each
 * defaulting to null, and implements Serializable. equals, hashCode and toString are written by
 * hand over all five fields, including the two private ones, so instances with equal values
 * compare equal and hash alike.
 */
package com.sylavel.skynews.analytics.models

import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.android_analytics.model.AnalyticsSection
import com.sylavel.android_analytics.model.AnalyticsVideo

import java.io.Serializable

class AnalyticData(
    private val section: AnalyticsSection? = null,
    val article: AnalyticsArticle? = null,
    val contentType: String? = null,
    private val video: AnalyticsVideo? = null,
    val route: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticData) return false

        if (section != other.section) return false
        if (article != other.article) return false
        if (contentType != other.contentType) return false
        if (video != other.video) return false
        if (route != other.route) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and the running total is multiplied by 31 before each next
        // field is added, so field order affects the hash.
        var result = section?.hashCode() ?: 0
        result = 31 * result + (article?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (route?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnalyticData(section=$section, article=$article, contentType=$contentType, video=$video, route=$route)"
    }


}
