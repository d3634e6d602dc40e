/*
 * Defines the fixed ARGB color palette used by the comment theme, plus a composable that picks a
 * neutral shade from the system's dark setting.
 */
package com.sylavel.comments.design.color

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val tealBlue = Color(0xFF237D9B)
val graniteGray = Color(0xFF606669)
val slateGray = Color(0xFF606669)
val pattensWhite = Color(0xFFE0E1E2)

val neutral700 = Color(0xFF606669)
val neutral500 = Color(0xFFC2C2C2)
val neutral100 = Color(0xFFF6F6F6)

val secondary400 = Color(0xFFED5843)
private val secondary500 = Color(0xFFE1A9AB)
val darkGrey = Color(0xFF202223)

val colorPrimary = Color(0xFF0059BF)
val colorPrimaryDark = Color(0xFF00397A)

val surfaceColor = Color(0xFFFFFFFF)
val onSurfaceColor = Color(0xFFF5F5F5)
val onSurfaceColorDark = Color(0xFF202223)

val cmTextColorPrimary = Color(0xFF202223)
val cmTextColorSecondary = Color(0xFF606669)
val white = Color(0xFFFFFFFF)
val black  = Color(0xFF000000)
val raisinBlack = Color(0xFF202223)

/**
 * Follows the device's dark setting through isSystemInDarkTheme, independent of any flag passed to
 * CommentTheme: a dark system gives neutral700, otherwise neutral500.
 */
@Composable
fun getNeutral700WhenDarkElseNeutral500(): Color {
    val isDarkTheme = isSystemInDarkTheme()
    return when(isDarkTheme) {
        true -> neutral700
        else -> neutral500
    }
}
