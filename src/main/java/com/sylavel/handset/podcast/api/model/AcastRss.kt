package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Maps the root <rss> element of a channel feed; its single <channel> holds the show and episodes.
 */
@Xml(name = "rss")
data class AcastRss(
    @Element(name = "channel")
    val acastChannel: AcastChannel?
)
