/*
 * Groups a list of config sections under one string id.
 */
package com.sylavel.skynews.model.config

import com.sylavel.api.config.model.Section

data class Carousal(val id: String, val sections: List<Section>)
