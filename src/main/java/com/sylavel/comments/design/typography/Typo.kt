/*
 * Defines two Compose font families from bundled resources, one for body text and one for display
 * type; each Font entry ties a resource to a weight and style, and Compose uses that pairing to
 * choose a file.
 */
package com.sylavel.comments.design.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.sylavel.comments.R

/**
 * Five faces: regular, medium, italic, bold and bold italic.
 */
val timeClassicFamily = FontFamily(
    Font(R.font.times_classic_text_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.times_classic_text_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.times_classic_text_it, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.times_classic_text_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.times_classic_text_bold_it, FontWeight.Bold, FontStyle.Italic)
)

/**
 * The display family has only regular and bold, both upright.
 */
val timeClassicDisplayFamily = FontFamily(
    Font(R.font.times_classic_display_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.times_classic_display_bold, FontWeight.Bold, FontStyle.Normal)
)
