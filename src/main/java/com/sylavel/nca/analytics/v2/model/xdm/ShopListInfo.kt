/*
 * Serializes the optional ingredients and recipe strings into an XDM map, each key present only
 * when its value is non-null.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class ShopListInfo(
    private val ingredients: String?,
    private val recipe: String?
) : Property {
    override fun serializeToXdm(): Map<String, Any> {
        val map = HashMap<String, Any>()
        ingredients?.let { map["ingredients"] = it }
        recipe?.let { map["recipe"] = it }
        return map
    }
}
