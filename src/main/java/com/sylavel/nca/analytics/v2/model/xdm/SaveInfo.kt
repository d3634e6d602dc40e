/*
 * Wraps an optional item count in an XDM map; null gives an empty map, but zero is kept.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class SaveInfo(
    private val itemCount: Int?
) : Property {
    override fun serializeToXdm(): Map<String, Any> {
        val map = HashMap<String, Any>()
        itemCount?.let { map["itemCount"] = it }
        return map
    }
}
