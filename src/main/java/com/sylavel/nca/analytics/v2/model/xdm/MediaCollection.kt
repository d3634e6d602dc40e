/*
 * Wraps one media object for XDM under the key sessionDetails.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

data class MediaCollection(var mediaInfo: NewCorpAuMedia?) : Property {

    override fun serializeToXdm(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            mediaInfo?.let {
                // Added only when toXdmIfNotEmpty returns non-null; otherwise the map stays empty.
                it.toXdmIfNotEmpty()?.let { value -> put("sessionDetails", value) }
            }
        }
    }
}
