package com.sylavel.skynews.model

import com.sylavel.api.config.model.Section

/**
 * news is untyped; whoever reads it must check the element types.
 */
data class SectionNewsData(
    val section: Section,
    val news: List<*>
)
