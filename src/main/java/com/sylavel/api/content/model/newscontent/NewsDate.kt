/*
 * Pairs an optional date string and timezone with a required integer timezone_type.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class NewsDate(
        val date: String? = null,
        val timezone: String? = null,
        val timezone_type: Int
) : Serializable
