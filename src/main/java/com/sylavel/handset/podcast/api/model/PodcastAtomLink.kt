package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * Maps a channel's <atom:link href="..."/>, the feed's own address.
 */
@Xml(name = "atom:link")
data class PodcastAtomLink(
    @Attribute(name = "href")
    val href: String?
)
