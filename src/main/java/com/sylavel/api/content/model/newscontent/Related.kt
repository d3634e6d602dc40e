/*
 * Holds one related item's details as nullable strings plus a comments flag; every property has a
 * default, so callers may supply any subset.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

/**
 * comments_allowed is non-null and becomes false whenever the argument is omitted.
 */
data class Related(val category: String? = null,
                   val comments_allowed: Boolean = false,
                   val headline: String? = null,
                   val link: String? = null,
                   val post_id: String? = null,
                   val primary_section_caption: String? = null,
                   val primary_section_route: String? = null,
                   val standfirst: String? = null,
                   val thumbnail_link: String? = null): Serializable
