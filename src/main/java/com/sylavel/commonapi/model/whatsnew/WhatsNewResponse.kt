package com.sylavel.commonapi.model.whatsnew

/**
 * The What's New feed; whatsNew is null when the payload omits it.
 */
data class WhatsNewResponse(
    val whatsNew: List<WhatsNewResponseList>? = null
)
