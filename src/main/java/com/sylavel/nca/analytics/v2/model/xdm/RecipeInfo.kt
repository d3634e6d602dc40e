/*
 * Turns up to seven nullable recipe strings into an XDM map, adding a key only for non-null
 * values, so an all-null recipe yields an empty map.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class RecipeInfo(
    private var id: String?,
    private var name: String?,
    private var source: String?,
    private var publishedDate: String?,
    private var recipeData: String?,
    private var rebrand: String?,
    private var cookMode: String?
) : Property {
    override fun serializeToXdm(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            id?.let { put("id", it) }
            name?.let { put("name", it) }
            source?.let { put("source", it) }
            publishedDate?.let { put("publishedDate", it) }
            // Stored under "data" rather than the field name, just as cookMode below goes in under
            // lowercase "cookmode".
            recipeData?.let { put("data", it) }
            rebrand?.let { put("rebrand", it) }
            cookMode?.let { put("cookmode", it) }
        }
    }
}
