package com.sylavel.liveblog.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.sylavel.liveblog.ui.component.SportIconsRow
import com.sylavel.liveblog.ui.uimodels.SportIconMetadata

/**
 * Post line container content showing a row of sport icons.
 */
class SportIconsBox(private val icons: List<SportIconMetadata>) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // Runs in the caller's box scope and hands icons to SportIconsRow as given.
        with(boxScope) { SportIconsRow(icons) }
    }
}
