/*
 * Wraps section list; Gson reads it from the JSON key "menu".
 */
package com.sylavel.api.config.model.sitemap

import com.google.gson.annotations.SerializedName
import com.sylavel.api.config.model.Section

data class SiteMap (@SerializedName("menu") val sections: List<Section>? = null)
