/*
 * Pairs a nullable last update time with a non-null theme.
 */
package com.sylavel.liveblog.models

data class LiveBlogMetaData(
    val lastUpdate: Long?,
    val theme: LiveBlogTheme
)
