/*
 * Holds the link, url and title of an XML image element, each nullable, as mapped by TikXml.
 */
package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "image")
data class AcastImage(
    @PropertyElement(name = "link")
    val link: String?,
    @PropertyElement(name = "url")
    val url: String?,
    @PropertyElement(name = "title")
    val title: String?
)
