/*
 * Builds the XDM map for a collection, copying id, name and publishedDate under keys of the same
 * name and leaving out each field that is null.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class CollectionInfo(
    var id: String?,
    var name: String?,
    var publishedDate: String?
) : Property {

    override fun serializeToXdm(): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            id?.let { put("id", it) }
            name?.let { put("name", it) }
            publishedDate?.let { put("publishedDate", it) }
        }
    }
}
