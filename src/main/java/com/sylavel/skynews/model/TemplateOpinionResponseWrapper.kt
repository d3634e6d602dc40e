/*
 * Pairs a template with opinions, and template counts in equals and hashCode even though it is
 * private.
 */
package com.sylavel.skynews.model

import com.sylavel.commonapi.model.opinion.Opinion
import com.sylavel.skynews.model.config.layouts.Template

data class TemplateOpinionResponseWrapper(
    private val template: Template,
    val opinions: List<Opinion>?
)
