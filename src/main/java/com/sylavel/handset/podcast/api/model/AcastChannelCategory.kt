package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * Maps a channel's <itunes:category text="..."/>.
 */
@Xml(name = "itunes:category")
data class AcastChannelCategory(
    @Attribute(name = "text")
    val text: String?
)
