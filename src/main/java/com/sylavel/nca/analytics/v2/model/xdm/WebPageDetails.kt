/*
 * Serialises page details as a lowercased "name" plus the nested WebPageSylaVelAu block under
 * "_newscorpau". That block is included only when its helper call returns a non-null map.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

class WebPageDetails (
    private var webPageName: String?,
    private var webPageSylaVelAu: WebPageSylaVelAu?)
    : Property {
    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        // lowercase() uses the invariant locale. equals and hashCode still compare the original
        // text, so "Home" and "home" give unequal objects that serialise to the same name.
        webPageName?.lowercase()?.let { map["name"] = it }
        webPageSylaVelAu?.toXdmIfNotEmpty()?.let { map["_newscorpau"] = it }

        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebPageDetails) return false
        if (webPageName != other.webPageName) return false
        if (webPageSylaVelAu != other.webPageSylaVelAu) return false
        return true
    }

    override fun hashCode(): Int {
        var result = webPageName.hashCode()
        result = 31 * result + webPageSylaVelAu.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebPageDetails(webPageName=$webPageName, webPageSylaVelAu=$webPageSylaVelAu)"
    }
}
