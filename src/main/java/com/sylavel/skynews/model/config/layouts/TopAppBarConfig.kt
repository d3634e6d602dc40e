/*
 * Top bar settings, in which the initial-transparent flag defaults to true.
 */
package com.sylavel.skynews.model.config.layouts

data class TopAppBarConfig(
    val setTopBarInitialColorTransparent: Boolean = true
)
