/*
 * Builds an XDM map for the Adobe Property interface holding the two preference strings, leaving
 * out each null one.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class PreferenceInfo(
    private val customBoarding: String?,
    private val facetName: String?
) : Property {
    override fun serializeToXdm(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            customBoarding?.let { put("customBoarding", it) }
            facetName?.let { put("facetName", it) }
        }
    }
}
