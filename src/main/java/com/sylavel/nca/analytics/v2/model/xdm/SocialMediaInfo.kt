/*
 * Wraps an optional share network name in an XDM map.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class SocialMediaInfo(
    private val shareNetwork: String?
) : Property {
    override fun serializeToXdm(): Map<String, Any> {
        val map = HashMap<String, Any>()

        // Null and blank values, such as " ", are both left out here.
        shareNetwork.takeIf { !it.isNullOrBlank() }
            ?.let { map["shareNetwork"] = it }

        return map
    }
}
