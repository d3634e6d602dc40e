/*
 * Holds one optional byline string, which is null when it is absent.
 */
package com.sylavel.liveblog.models.pojo

data class Authors(
    val byline: String? = null
)
