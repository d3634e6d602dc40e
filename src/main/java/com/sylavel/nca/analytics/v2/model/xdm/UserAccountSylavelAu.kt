/*
 * Serialises the detail block that an account nests under its "_newscorpau" key into an XDM map.
 * Identifier strings are added only when present, and four of them are also skipped when blank. A
 * membership "type" entry is always written from the two flags. equals and hashCode cover all
 * eight constructor values, and toString prints them, identifiers included.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.getMembershipType

class UserAccountSylavelAu(
    private val pcsId: String?,
    private val isLoggedIn: Boolean?,
    private val isSubscribed: Boolean?,
    private val myNewsItem: String?,
    private val newsKey: String?,
    private val adobeMarketingCloudId: String?,
    private val adFixusACID: String?,
    private val adFixusPRID: String?
) : Property {
    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        pcsId?.let { map["pcsid"] = it }
        // A null flag counts as false, so getMembershipType always receives two plain Booleans,
        // and "type" is present even when both flags are unknown.
        val logged = isLoggedIn == true
        val sub = isSubscribed == true
        map["type"] = getMembershipType(logged, sub)
        // Unlike the keys below, pcsid above and myNewsItem here have no blank check, so an empty
        // string is written as an empty value.
        myNewsItem?.let { map["myNewsItem"] = it }
        // Blank values are dropped: a newsKey of "  " adds no "newskey" entry, while "abc" does.
        newsKey?.let { if (it.isNotBlank()) map["newskey"] = it }
        adobeMarketingCloudId?.let {
            if (it.isNotBlank()) map["adobeMarketingCloudId"] = it
        }
        adFixusACID?.let { if (it.isNotBlank()) map["adFixusACID"] = it }
        adFixusPRID?.let { if (it.isNotBlank()) map["adFixusPRID"] = it }

        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAccountSylavelAu) return false

        if (pcsId != other.pcsId) return false
        if (isLoggedIn != other.isLoggedIn) return false
        if (isSubscribed != other.isSubscribed) return false
        if (myNewsItem != other.myNewsItem) return false
        if (newsKey != other.newsKey) return false
        if (adobeMarketingCloudId != other.adobeMarketingCloudId) return false
        if (adFixusACID != other.adFixusACID) return false
        if (adFixusPRID != other.adFixusPRID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pcsId.hashCode()
        result = 31 * result + isLoggedIn.hashCode()
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + myNewsItem.hashCode()
        result = 31 * result + newsKey.hashCode()
        result = 31 * result + adobeMarketingCloudId.hashCode()
        result = 31 * result + adFixusACID.hashCode()
        result = 31 * result + adFixusPRID.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserAccountSylavelAu(pcsId=$pcsId, isLoggedIn=$isLoggedIn, isSubscribed=$isSubscribed, myNewsItem=$myNewsItem, newsKey=$newsKey, adobeMarketingCloudId=$adobeMarketingCloudId, adFixusACID=$adFixusACID, adFixusPRID=$adFixusPRID)"
    }
}
