/*
 * Pairs a sport icon's image URL with its title, either of which may be null.
 */
package com.sylavel.liveblog.ui.uimodels

data class SportIconMetadata(
    val iconUrl: String?,
    val iconTitle: String?,
)
