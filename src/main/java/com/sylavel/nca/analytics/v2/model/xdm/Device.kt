/*
 * Builds the device XDM map from its name, its orientation and a nested DeviceSylavelAu, skipping
 * any field that is null.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

data class Device(
    val deviceName: String?,
    var screenOrientation: String?,
    val deviceSylavelAu: DeviceSylavelAu?
) : Property {

    override fun serializeToXdm(): Map<String, Any> = HashMap<String, Any>().apply {
        // The key is type, not deviceName.
        deviceName?.let { put("type", it) }
        screenOrientation?.let { put("screenOrientation", it) }
        deviceSylavelAu?.let {
            // The nested data is added only when toXdmIfNotEmpty returns non-null.
            it.toXdmIfNotEmpty()?.let { value -> put("_newscorpau", value) }
        }
    }
}
