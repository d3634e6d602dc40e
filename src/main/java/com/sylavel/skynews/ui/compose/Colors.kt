/*
 * Declares fixed Compose colors and theme-aware colors whose getters choose a dark or light value
 * from isSystemInDarkTheme on every read. Because these getters are @Composable, they can only be
 * read inside a composition.
 */
package com.sylavel.skynews.ui.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.sylavel.commonui.composables.light_neutral_gray
import com.sylavel.commonui.composables.neutral900

val search_box_bg_color = Color(0xFF001C55)
val color_primary = Color(0xFF00043B)
val sky_red = Color(0xFFC90000)
val sky_accent = Color(0xFFE48080)
val sky_dark_blue = Color(0xFF002672)
private val sky_light_blue = Color(0xFF8092B8)
/**
 * An alias, so kicker text shares the exact value of sky_dark_blue.
 */
val kicker_color = sky_dark_blue
val custom_gray = Color(0xFFE0E1E2)
private val darker_gray = Color(0xFF333333)
private val saga_gray = Color(0xFF606669)
val solid_dark = Color(0xFF00091C)
val divider_color = Color(0xFFE0E1E2)
/**
 * Same color as solid_dark with alpha 0xC9, which is 201 of 255 or about 79% opaque; the variant
 * below keeps full opacity.
 */
val solid_dark_transparent = Color(0xC900091C)
val solid_dark_transparent_no_alpha = Color(0xFF00091C)
val graniteGray = Color(0xFF606669)
private val lightGray = Color(0xFFA1A6A9)
private val colorDeepestGray = Color(0xFF202223)
private val white = Color(0xFFFFFFFF)
/**
 * Holds the same ARGB value as colorDeepestGray, so colorTitle and colorTitle1 resolve to the same
 * color in both themes.
 */
private val colorDeepestGray_1 = Color(0xFF202223)

val accentColor: Color
    @Composable get() = if (isSystemInDarkTheme()) sky_accent else sky_red

val colorPrimary: Color
    @Composable get() = if (isSystemInDarkTheme()) Color.White else Color.Black

val inverseColorPrimary: Color
    @Composable get() = if (isSystemInDarkTheme()) Color.Black else Color.White

val lowEmphasisGray: Color
    @Composable get() = if (isSystemInDarkTheme()) light_neutral_gray else neutral900

val dynamicSkyBlue: Color
    @Composable get() = if (isSystemInDarkTheme()) sky_light_blue else sky_dark_blue

val colorTitle: Color
    @Composable get() = if (isSystemInDarkTheme()) white else colorDeepestGray

val colorTitle1: Color
    @Composable get() = if (isSystemInDarkTheme()) white else colorDeepestGray_1

/**
 * In light theme this resolves to lightGray, paler than the dark grays the other title colors use.
 */
val contentTitleColor1: Color
    @Composable get() = if (isSystemInDarkTheme()) white else lightGray

val contentTitleColor_saga_gray: Color
    @Composable get() = if (isSystemInDarkTheme()) white else saga_gray
