/*
 * Maps one podcast episode from an XML item element into a data class through TikXml annotations.
 * Most properties bind to plain or itunes-prefixed elements by name. Two properties go through
 * converters: pubDate becomes a Date via DateConverters, and itunes:duration becomes a Long via
 * DurationConverter.
 */
package com.sylavel.handset.podcast.api.model

import com.sylavel.handset.podcast.model.DateConverters
import com.sylavel.handset.podcast.model.DurationConverter
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import java.util.Date

@Xml(name = "item")
data class AcastEpisode(
    @PropertyElement val title: String?,
    @PropertyElement(name = "itunes:subtitle") val subTitle: String?,
    @PropertyElement(name = "guid") val episodeId: String?,
    @Element(name = "enclosure") val acastEnclosure: AcastEnclosure,
    @PropertyElement(name = "link") val link: String?,
    @PropertyElement(name = "description") val description: String?,
    @PropertyElement(name = "author") val author: String?,
    @PropertyElement(name = "comments") @Path("item") val comments: String?,
    @Element(name = "thumbnail") @Path("item") val acastThumbnail: AcastThumbnail?,
    @PropertyElement(converter = DateConverters::class, name = "pubDate") val publishDate: Date?,
    @PropertyElement(name = "source") val source: String?,
    @PropertyElement(name = "encoded") val content: String?,
    @PropertyElement(converter = DurationConverter::class, name = "itunes:duration") val duration: Long?,
    @PropertyElement(name = "itunes:explicit") val explicit: String?,
    @PropertyElement(name = "itunes:episodeType") val episodeType: String?,
    @PropertyElement(name = "itunes:season") val season: Int?,
    @PropertyElement(name = "itunes:episode") val episode: Int?
)
