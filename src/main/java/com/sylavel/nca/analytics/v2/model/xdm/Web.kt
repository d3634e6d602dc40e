/*
 * Wraps page details and an interaction into one XDM "web" map. Each child is serialised through
 * toXdmIfNotEmpty and added only when that call returns a non-null map. Equality and hashing
 * compare both child objects through their own equals and hashCode.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

class Web (
    private var webPageDetails: WebPageDetails?,
    private var webInteraction: WebInteraction?)
    : Property {
    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        // A null child and a child whose helper call returns null both leave the key out of the
        // result.
        webPageDetails?.toXdmIfNotEmpty()?.let { map["webPageDetails"] = it }
        webInteraction?.toXdmIfNotEmpty()?.let { map["webInteraction"] = it }

        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Web) return false

        if (webPageDetails != other.webPageDetails) return false
        if (webInteraction != other.webInteraction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = webPageDetails.hashCode()
        result = 31 * result + webInteraction.hashCode()
        return result
    }

    override fun toString(): String {
        return "Web(webPageDetails=$webPageDetails, webInteraction=$webInteraction)"
    }
}
