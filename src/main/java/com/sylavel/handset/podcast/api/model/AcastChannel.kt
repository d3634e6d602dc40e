/*
 * Maps a podcast channel's XML into an immutable data class through TikXml annotations. Repeated
 * item elements become the AcastEpisode list, pubDate passes through DateConverters into a Date,
 * and the nested image, atom:link and itunes:category elements map to their own types.
 */
package com.sylavel.handset.podcast.api.model

import com.sylavel.handset.podcast.model.DateConverters
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import java.util.Date

@Xml
data class AcastChannel(
    @Element(name = "item") val episodes: List<AcastEpisode>,
    @PropertyElement(name = "link") @Path("channel") val link: String?,
    @PropertyElement(name = "title") val title: String,
    @PropertyElement(name = "description") val description: String,
    @PropertyElement(name = "language") @Path("channel") val language: String?,
    @PropertyElement(converter = DateConverters::class, name = "pubDate") val pubDate: Date?,
    @Element(name = "image") val acastImage: AcastImage?,
    @Element(name = "atom:link") val atomLink: PodcastAtomLink?,
    @PropertyElement(name = "copyright") val copyright: String?,
    @Element(name = "itunes:category")
    val categoryList: List<AcastChannelCategory>?
)
