/*
 * Maps company, brand, site, postcode and keywords to XDM keys with the same names; a null field
 * adds no key, so all-null values give an empty map.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class CustomInfo(
    val company: String?,
    val brand: String?,
    val site: String?,
    var postcode: String?,
    var keywords: String?
) : Property {

    override fun serializeToXdm(): Map<String, Any> = HashMap<String, Any>().apply {
        company?.let { put("company", it) }
        brand?.let { put("brand", it) }
        site?.let { put("site", it) }
        postcode?.let { put("postcode", it) }
        keywords?.let { put("keywords", it) }
    }
}
