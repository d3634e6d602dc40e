/*
 * Maps a theme name to a LiveBlogTheme, ignoring case.
 */
package com.sylavel.liveblog.models

object  LiveBlogMetaDataUtil {

    fun mappingLiveBlogTheme(themeName: String?): LiveBlogTheme {
        return when {
            themeName.equals("standard", true) -> LiveBlogTheme.Standard
            themeName.equals("sport", true) -> LiveBlogTheme.Sport
            // Any other name, null included, also falls back to Default.
            themeName.equals("default", true) -> LiveBlogTheme.Default
            else -> LiveBlogTheme.Default
        }
    }
}
