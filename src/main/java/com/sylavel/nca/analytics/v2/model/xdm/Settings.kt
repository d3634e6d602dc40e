/*
 * Puts an optional notification value into an XDM map; null is dropped, but an empty or blank
 * string is kept.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class Settings(
    private val notification: String?
) : Property {
    override fun serializeToXdm(): Map<String, Any> {
        val map = HashMap<String, Any>()
        notification?.let { map["notification"] = it }
        return map
    }
}
