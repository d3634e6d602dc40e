/*
 * Holds the innermost support-site-search details, nested by SupportSiteSearch, and maps each
 * non-null one to an XDM key; chatDepth is the only integer value.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class SupportSiteSearchSylaVelAu(
    private val number: String?,
    private val numberPriorOpen: String?,
    private val queryPriorOpen: String?,
    private val termTasteBud: String?,
    private val chatDepth: Int?,
    private val queryNumber: String?,
    private val section: String?,
    private val type: String?
) : Property {
    override fun serializeToXdm(): Map<String, Any> {
        val map = HashMap<String, Any>()
        number?.let { map["number"] = it }
        // Several keys are all lowercase, such as numberprioropen and querynumber, unlike their
        // camelCase field names, while queryPriorOpen and termTasteBud keep camelCase.
        numberPriorOpen?.let { map["numberprioropen"] = it }
        queryPriorOpen?.let { map["queryPriorOpen"] = it }
        termTasteBud?.let { map["termTasteBud"] = it }
        chatDepth?.let { map["chatdepth"] = it }
        queryNumber?.let { map["querynumber"] = it }
        section?.let { map["section"] = it }
        type?.let { map["type"] = it }
        return map
    }
}
