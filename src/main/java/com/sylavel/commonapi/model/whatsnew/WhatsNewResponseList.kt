package com.sylavel.commonapi.model.whatsnew

/**
 * One new feature: its title, description and image URL, each optional.
 */
data class WhatsNewResponseList(
    val title: String? = null,
    val description: String? = null,
    val image: String? = null
)
