/*
 * Wraps a single event name as an XDM map; a null eventName yields an empty map.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class EventDetails(
    var eventName: String?
) : Property {

    override fun serializeToXdm(): Map<String, Any> = HashMap<String, Any>().apply {
        eventName?.let { put("eventName", it) }
    }
}
