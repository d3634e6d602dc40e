/*
 * Wraps the author list, which Gson reads from an authors key.
 */
package com.sylavel.api.config.model.authors

data class Authors (
    val authors: List<Author>? = null
)
