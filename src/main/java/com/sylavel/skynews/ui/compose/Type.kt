package com.sylavel.skynews.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sylavel.skynews.R

/**
 * Montserrat with its regular, bold and italic faces; other weights fall back to the nearer of
 * regular and bold.
 */
fun getMontserrat() = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.montserrat_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.montserrat_italic, FontWeight.Normal, FontStyle.Italic)
)

private val SourceSansPro = FontFamily(
    Font(R.font.source_sans_pro_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.source_sans_pro_bold, FontWeight.Bold, FontStyle.Normal)
)

private fun montserratBold(size: Int) =
    TextStyle(fontFamily = getMontserrat(), fontWeight = FontWeight.Bold, fontSize = size.sp)

private fun montserratNormal(size: Int) =
    TextStyle(fontFamily = getMontserrat(), fontWeight = FontWeight.Normal, fontSize = size.sp)

// MSB: Montserrat bold, MSN: Montserrat normal, SSPN: Source Sans Pro normal; the number is the
// font size in sp.
val MSB12 = montserratBold(12)
val MSB14 = montserratBold(14)
val MSB16 = montserratBold(16)
val MSB18 = montserratBold(18)
val MSB22 = montserratBold(22)
val MSB24 = montserratBold(24)
val MSB28 = montserratBold(28)
val MSB32 = montserratBold(32)

val MSN12 = montserratNormal(12)
val MSN14 = montserratNormal(14)
val MSN16 = montserratNormal(16)
val MSN18 = montserratNormal(18)

val SSPN16 = TextStyle(fontFamily = SourceSansPro, fontWeight = FontWeight.Normal, fontSize = 16.sp)
