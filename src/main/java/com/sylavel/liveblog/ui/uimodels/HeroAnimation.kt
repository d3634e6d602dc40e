/*
 * Holds an optional image URL, caption, width and height, each null unless given.
 */
package com.sylavel.liveblog.ui.uimodels

data class HeroAnimation(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
)
