/*
 * Holds one trending topic: its page URL and display title.
 */
package com.sylavel.commonapi.model

data class TrendingTopic(
    val url: String,
    val title: String
)
