/*
 * Serialises site-specific page data: a lowercased "pageName", the "pageViewType" string as given,
 * and the PageInfo block under "pageinfo" when its toXdmIfNotEmpty call returns a map. equals and
 * hashCode cover the three raw fields.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

class WebPageSylaVelAu (
    private var pageViewType: String?,
    private var pageInfo: PageInfo?,
    private var pageName: String?)
    : Property {
    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Only pageName is lowercased here; pageViewType keeps its case, so "Article" stays
        // "Article" while a page name of "Sport" becomes "sport".
        pageName?.lowercase()?.let { map["pageName"] = it }
        pageViewType?.let { map["pageViewType"] = it }
        pageInfo?.toXdmIfNotEmpty()?.let { map["pageinfo"] = it }

        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebPageSylaVelAu) return false

        if (pageViewType != other.pageViewType) return false
        if (pageInfo != other.pageInfo) return false
        if (pageName != other.pageName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageViewType.hashCode()
        result = 31 * result + pageInfo.hashCode()
        result = 31 * result + pageName.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebPageSylaVelAu(pageViewType=$pageViewType, pageInfo=$pageInfo, pageName=$pageName)"
    }
}
