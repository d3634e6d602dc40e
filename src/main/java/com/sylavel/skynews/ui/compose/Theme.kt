/*
 * Defines the light and dark Material3 colour schemes and the composable that picks between them,
 * so screens wrapped in SkyNewsTheme take their colours from the current system setting.
 */
package com.sylavel.skynews.ui.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Brand primary with white on it, over white background and surfaces.
 */
private val LightColors = lightColorScheme(
    primary = color_primary,
    onPrimary = Color.White,
    secondary = sky_red,
    background = Color.White,
    surface = Color.White
)

/**
 * Primary and onPrimary are swapped against the light scheme, so primary content shows white on
 * the dark backgrounds.
 */
private val DarkColors = darkColorScheme(
    primary = Color.White,
    onPrimary = color_primary,
    secondary = sky_accent,
    background = Color.Black,
    surface = solid_dark
)

/**
 * The app's Material3 theme; follows the system dark setting.
 */
@Composable
fun SkyNewsTheme(content: @Composable () -> Unit) {
    // The scheme is picked from the system setting when this composes.
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme()) DarkColors else LightColors,
        content = content
    )
}
