/*
 * Declares three Compose font families from bundled font resources, each pairing a heavier face
 * (bold or semi-bold) with a normal face.
 */
package com.sylavel.liveblog.ui.design

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.sylavel.liveblog.R

val charterFamily = FontFamily(
    Font(R.font.charter_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.charter_roman, FontWeight.Normal, FontStyle.Normal
))

/**
 * Unlike the other two families, this one registers SemiBold rather than Bold as its heavier
 * weight.
 */
val sourceSansProFamily = FontFamily(
    Font(R.font.source_sans_pro_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.source_sans_pro_semi_bold, FontWeight.SemiBold, FontStyle.Normal)
)

val timesClassicTextFamily = FontFamily(
    Font(R.font.times_classic_text_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.times_classic_text_regular, FontWeight.Normal, FontStyle.Normal
))
