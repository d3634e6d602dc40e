/*
 * Serializes id and status into an XDM map under the same keys, leaving out nulls; Device nests
 * this map under _newscorpau.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class DeviceSylavelAu(
    val id: String?,
    var status: String?
) : Property {

    override fun serializeToXdm(): Map<String, Any> = HashMap<String, Any>().apply {
        id?.let { put("id", it) }
        status?.let { put("status", it) }
    }
}
