/*
 * Closed set of three themes, each a singleton carrying its key string.
 */
package com.sylavel.liveblog.models

sealed class LiveBlogTheme(private val key: String) {
    object Default : LiveBlogTheme("default")
    object Standard : LiveBlogTheme("standard")
    object Sport : LiveBlogTheme("sport")
}
