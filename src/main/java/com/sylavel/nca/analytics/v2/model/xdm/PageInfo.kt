/*
 * Serializes page-state data into an XDM map. contentType is copied as is, while the section is
 * lowercased and passed to AEPDataMapper.getSectionKeyValues, whose returned pairs are merged into
 * the same map.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper

/**
 * This model gives the option to track Page States.
 */
data class PageInfo(
    private val contentType: String?,
    private val pageInfoSection: String?
) :
    Property {

    override fun serializeToXdm(): MutableMap<String, Any> {
        val payloadMap: MutableMap<String, Any> = mutableMapOf()

        contentType?.let {
            payloadMap["contentType"] = it
        }
        // putAll runs after contentType is added, so a returned key named contentType would
        // overwrite it.
        pageInfoSection?.let {
            payloadMap.putAll(
                AEPDataMapper.getSectionKeyValues(
                    route = it.lowercase()
                )
            )
        }

        return payloadMap
    }
}
