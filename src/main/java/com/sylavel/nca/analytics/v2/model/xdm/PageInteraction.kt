package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

/**
 * This model gives the option to track Page interactions.
 */
data class PageInteraction(private val pageInteractionName: String?) : Property {

    override fun serializeToXdm(): MutableMap<String, Any> {
        val payloadMap: MutableMap<String, Any> = mutableMapOf()

        // The value is sent under the key "name", and a null name produces an empty map.
        pageInteractionName?.let {
            payloadMap["name"] = it
        }
        return payloadMap
    }
}
