/*
 * Wraps a list of trending topics under an items field.
 */
package com.sylavel.commonapi.model

data class TrendingTopicResponse(
    val items: List<TrendingTopic>
)
