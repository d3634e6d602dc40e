/*
 * Defines the module's color palette as fixed constants, plus two composable getters that choose a
 * value from the system dark-theme setting each time they are read.
 */
package com.sylavel.commonui.composables

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val color_gray_shade_1 = Color(0xFFE0E1E2)
private val color_gray_shade_2 = Color(0xFF81888C)
private val color_gray_shade_3 = Color(0x2FE0E1E2)

private val color_gray_shade_4 = Color(0xFF53616F)
private val color_gray_shape_5 = Color(0xFFA1A6A9)

private val white = Color(0xFFFFFFFF)

/**
 * Calling isSystemInDarkTheme means this can only be read during composition; it gives white in
 * dark theme and black otherwise.
 */
val colorPrimary: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color.White else Color.Black

/**
 * The light-theme value comes from neutral900, declared below.
 */
val colorTitle: Color
    @Composable
    get() = if (isSystemInDarkTheme()) white else neutral900

val light_neutral_gray = Color(0xFFA1A6A9)
val neutral700 = Color(0xFF606669)
val neutral900 = Color(0xFF202223)
val pattensWhite = Color(0xFFE0E1E2)

//dark colours
private val color_gray_shade_1_dark = Color(0xFFE0E1E2)
private val color_gray_shade_2_dark = Color(0xFF81888C)
private val color_gray_shade_3_dark = Color(0x2FE0E1E2)

private val color_gray_shade_4_dark = Color(0xFF53616F)
private val color_gray_shape_5_dark = Color(0xFFA1A6A9)
private val neutral700_dark = Color(0xFFFFFFFF)

private val neutral900_dark = Color(0xFFFFFFFF)
private val pattensWhite_dark = Color(0xFFE0E1E2)
