/*
 * Holds the nullable url of an XML thumbnail element, as mapped by TikXml.
 */
package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "thumbnail")
data class AcastThumbnail(
    @PropertyElement(name = "url")
    val url: String?

)
