/*
 * Builds a site knowledge XDM map from a nested support-site-search object and an optional term.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

data class SiteKnowledge(
    private val supportSiteSearch: SupportSiteSearch?,
    private val term: String?
) : Property {
    override fun serializeToXdm(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // The nested object is added only when the helper returns a non-null map.
        supportSiteSearch?.toXdmIfNotEmpty()?.let { map["supportSiteSearch"] = it }
        term?.let { map["term"] = it }
        return map
    }
}
