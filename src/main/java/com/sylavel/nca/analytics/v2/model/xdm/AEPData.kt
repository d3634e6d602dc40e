/*
 * Top-level XDM payload that combines the nested sections into one map through the Adobe SDK
 * Property interface. serializeToXdm adds a nested section only when it is set and toXdmIfNotEmpty
 * returns a map for it, so empty sections leave no key. timestamp and eventType go in unchanged.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

data class AEPData (
    private var sylavelAu : SylaVelAu? = null,
    private var timestamp : Long? = null,
    private var eventType: String? = null,
    private val web : Web? = null,
    private var device : Device? = null,
    private val userAccount : UserAccount? = null,
    private var siteKnowledge: SiteKnowledge? = null,
    private var mediaCollection: MediaCollection? = null
): Property {
    override fun serializeToXdm(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // The sylavelAu section is stored under a key that differs from its field name.
        sylavelAu?.let { sylavelAu -> sylavelAu.toXdmIfNotEmpty()?.let { map["_newscorpau"] = it } }
        timestamp?.let {
            map["timestamp"] = it
        }
        web?.let { web -> web.toXdmIfNotEmpty()?.let { map["web"] = it } }
        userAccount?.let { userAccount -> userAccount.toXdmIfNotEmpty()?.let { map["userAccount"] = it } }
        device?.let { device -> device.toXdmIfNotEmpty()?.let { map["device"] = it } }
        eventType?.let {
            map["eventType"] = it
        }
        siteKnowledge?.let { siteKnowledge -> siteKnowledge.toXdmIfNotEmpty()?.let { map["siteKnowledge"] = it } }
        mediaCollection?.let { mediaCollection -> mediaCollection.toXdmIfNotEmpty()?.let { map["mediaCollection"] = it } }
        // When every field is null or empty, the result is an empty map, not null.
        return map
    }
}
