/*
 * Serialises an interaction as a "type" string plus the nested WebInteractionNewscorpau block
 * under "_newscorpau". That block is included only when its toXdmIfNotEmpty call gives a non-null
 * map.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

class WebInteraction (
    private var type: String?,
    private val webInteractionNewscorpau: WebInteractionNewscorpau?)
    : Property {
    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        // type is copied as given, with no case change or blank check, so an empty string still
        // produces a "type" entry.
        type?.let { map["type"] = it }
        webInteractionNewscorpau?.toXdmIfNotEmpty()?.let { map["_newscorpau"] = it }

        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebInteraction) return false

        if (type != other.type) return false
        if (webInteractionNewscorpau != other.webInteractionNewscorpau) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + webInteractionNewscorpau.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebInteraction(type=$type, webInteractionNewscorpau=$webInteractionNewscorpau)"
    }
}
