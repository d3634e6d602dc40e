/*
 * Wraps a breach type for XDM, giving an empty map when no type is set.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

class BreachInfo(private var type: String? = null) : Property {
    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        type?.let { map["type"] = it }
        return map
    }
}
