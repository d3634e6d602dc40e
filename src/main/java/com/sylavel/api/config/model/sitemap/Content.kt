/*
 * Holds an optional type and value pair, serializable through Java serialization.
 */
package com.sylavel.api.config.model.sitemap

import java.io.Serializable

data class Content(val type: String? = null, val value: String? = null) : Serializable
