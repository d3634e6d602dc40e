/*
 * Holds only the link details of an interaction and serialises them under "linkDetails" when
 * toXdmIfNotEmpty returns a map; otherwise the result is an empty map.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

class WebInteractionNewscorpau (
     private val linkDetails: LinkDetails?)
    : Property {
    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        linkDetails?.toXdmIfNotEmpty()?.let { map["linkDetails"] = it }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebInteractionNewscorpau) return false

        if (linkDetails != other.linkDetails) return false

        return true
    }

    override fun hashCode(): Int {
        // A null linkDetails hashes to 0, which matches equals, since equals treats two instances
        // with null values as equal.
        return linkDetails.hashCode()
    }

    override fun toString(): String {
        return "WebInteractionNewscorpau(linkDetails=$linkDetails)"
    }
}
