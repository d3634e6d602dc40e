package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * Maps an episode's <enclosure url="..."/>; url is the audio stream.
 */
@Xml(name = "enclosure")
data class AcastEnclosure(
    @Attribute(name = "url")
    val url: String?
)
