/*
 * Builds the XDM map that SiteKnowledge nests: a further nested object plus an optional term.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

data class SupportSiteSearch(
    private val supportSiteSearchSylaVelAu: SupportSiteSearchSylaVelAu?,
    private val term: String?
) : Property {
    override fun serializeToXdm(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // Added under a key that differs from the field name, and only when the helper yields a
        // map.
        supportSiteSearchSylaVelAu?.toXdmIfNotEmpty()?.let { map["_newscorpau"] = it }
        term?.let { map["term"] = it }
        return map
    }
}
