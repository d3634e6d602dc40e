/*
 * Article details written to an XDM map; a field is added only when it is set. Every string except
 * id is lowercased, so a byLine of "Sports Desk" is stored as "sports desk".
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class ArticleInfo(
    private var byLine: String? = null,
    private var publishedDate: String? = null,
    private var id : String? = null,
    private var contentTypeRule: String? = null,
    private var name: String? = null,
    private var source : String? = null,
    private var savedItems : String? = null,
    private var giftViewed : String? = null
) : Property {

    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        // The key is byline, all lowercase, although the field is named byLine.
        byLine?.let { map["byline"] = it.lowercase() }
        publishedDate?.let { map["publishedDate"] = it.lowercase() }
        id?.let { map["id"] = it }
        contentTypeRule?.let { map["contentTypeRule"] = it.lowercase() }
        name?.let { map["name"] = it.lowercase() }
        source?.let { map["source"] = it.lowercase() }
        savedItems?.let { map["savedItems"] = it.lowercase() }
        // giftViewed is stored under the all-lowercase key giftviewed, unlike savedItems above.
        giftViewed?.let { map["giftviewed"] = it.lowercase() }

        return map
    }
}
