/*
 * Builds a gallery's XDM map from id, total, byline and publishedDate, each under its own name and
 * dropped when null; total stays a string, not a number.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class GalleryInfo(
    var id: String?,
    var total: String?,
    val byline: String?,
    var publishedDate: String?
) : Property {

    override fun serializeToXdm(): MutableMap<String, Any> = HashMap<String, Any>().apply {
        id?.let { put("id", it) }
        total?.let { put("total", it) }
        byline?.let { put("byline", it) }
        publishedDate?.let { put("publishedDate", it) }
    }
}
