package com.sylavel.commonapi.model.whatsnew

/**
 * Whether the What's New feed has anything to show.
 */
enum class WhatsNewStatusCheck {
    WHATS_NEW_AVAILABLE,
    WHATS_NEW_UNAVAILABLE
}
