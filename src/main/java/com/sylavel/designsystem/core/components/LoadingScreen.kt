/*
 * Fills all available space with the theme's background color and centers a circular progress
 * spinner on it.
 */
package com.sylavel.designsystem.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/**
 * The color parameter tints only the spinner and defaults to the standard Material 3 indicator
 * color. The backdrop always comes from MaterialTheme.colorScheme.background.
 */
@Composable
fun LoadingScreen(
    color: Color = ProgressIndicatorDefaults.circularColor
) {
    // Tests find this screen by the loading_indicator tag, which sits on this full-size Box rather
    // than on the spinner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("loading_indicator")
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = color
        )
    }
}
