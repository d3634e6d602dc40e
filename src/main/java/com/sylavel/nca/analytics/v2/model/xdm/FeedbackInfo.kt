/*
 * Serializes a feedback message and sentiment into an XDM map under the same keys, leaving out
 * either one when it is null.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class FeedbackInfo(
    private val message: String?,
    private val sentiment: String?
) : Property {

    override fun serializeToXdm(): Map<String, Any> = HashMap<String, Any>().apply {
        message?.let { put("message", it) }
        sentiment?.let { put("sentiment", it) }
    }
}
