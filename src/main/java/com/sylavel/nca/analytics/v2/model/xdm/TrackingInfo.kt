/*
 * Wraps one AEPData value; serialization copies its XDM map, and equals, hashCode and toString all
 * depend on that value alone.
 */
package com.sylavel.nca.analytics.v2.model.xdm

class TrackingInfo(
    private val xdmData: AEPData
) {
    fun serializeToXdm(): Map<String, Any> {
        val map = HashMap<String, Any>()

        // putAll fills a new HashMap, so changing the result does not change the map returned by
        // AEPData.
        map.putAll(xdmData.serializeToXdm())

        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingInfo) return false
        return xdmData == other.xdmData
    }

    override fun hashCode(): Int {
        return xdmData.hashCode()
    }

    override fun toString(): String {
        return "TrackingInfo(xdmData=$xdmData)"
    }
}
