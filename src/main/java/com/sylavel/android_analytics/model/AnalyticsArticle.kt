/*
 * Carries article metadata for analytics. Title, id, byline and source are lowercased with the
 * default locale at construction, and a null byline becomes an empty string. The live date and
 * premium flag are kept as given.
 */
package com.sylavel.android_analytics.model

import java.io.Serializable
import java.util.Locale

/**
 * Basic container for generic article
 */
class AnalyticsArticle(
    pTitle: String,
    pId: String,
    pByline: String?,
    pOriginalSource: String,
    pDateLive: String,
    pIsPremium: Boolean
) : Serializable {

    @JvmField
    var mTitle: String = pTitle.lowercase(Locale.getDefault())
    @JvmField
    var mId: String = pId.lowercase(Locale.getDefault())
    @JvmField
    var mByline: String = pByline?.lowercase(Locale.getDefault()) ?: ""
    @JvmField
    var mOriginalSource: String = pOriginalSource.lowercase(Locale.getDefault())
    @JvmField
    var mDateLive: String = pDateLive
    @JvmField
    var mIsPremium: Boolean = pIsPremium
}
