/*
 * Defines the app palette as Compose Color constants, grouped into numbered shade ramps plus a few
 * single shades. Only Neutral400 and Neutral100 lack the private modifier, so every other value is
 * visible only inside this file. NCAButtonDefaults imports those two as its default disabled
 * container and content colors.
 */
package com.sylavel.designsystem.core.design

import androidx.compose.ui.graphics.Color

/**
 * Each literal is a Long read as 0xAARRGGBB, so a leading FF means fully opaque, and Black here is
 * opaque 000000.
 */
private val Black = Color(0xFF000000)
private val White = Color(0xFFFFFFFF)
private val PattensWhite = Color(0xFFE0E1E2)
private val tealBlue = Color(0xFF237D9B)
private val darkSkyBlue = Color(0xFF91BECD)
/**
 * Alpha 0x66 is 102 out of 255, about 40% opacity, so this black lets whatever is drawn behind it
 * show through.
 */
private val transparentblack = Color(0x66000000)
/**
 * In the Neutral ramp, a higher number means a darker shade: 900 is 2B2B2B, 50 is FBFBFB, and each
 * entry down the list is lighter than the one before it.
 */
private val Neutral900 = Color(0xFF2B2B2B)
private val Neutral800 = Color(0xFF474747)
private val Neutral700 = Color(0xFF666666)
private val Neutral600 = Color(0xFF7A7A7A)
private val Neutral500 = Color(0xFFC2C2C2)
/**
 * Public because other files use it. It is the default disabledContainerColor in
 * NCAButtonDefaults, so changing it restyles every disabled filled button that keeps that default.
 */
val Neutral400 = Color(0xFFE4E4E4)
private val Neutral300 = Color(0xFFF1F1F1)
private val Neutral200 = Color(0xFFF5F5F5)
/**
 * Also public, used as the default disabledContentColor, so it pairs with Neutral400 on disabled
 * filled buttons.
 */
val Neutral100 = Color(0xFFF6F6F6)
private val Neutral50 = Color(0xFFFBFBFB)
/**
 * BluishGrey and the hue ramps below it use the same 900-to-50 numbering. Cerise also has a 450,
 * declared between its 400 and 300.
 */
private val BluishGrey900 = Color(0xFF3E4040)
private val BluishGrey800 = Color(0xFF4D5255)
private val BluishGrey700 = Color(0xFF5C666B)
private val BluishGrey600 = Color(0xFF606669)
private val BluishGrey500 = Color(0xFF69747B)
private val BluishGrey400 = Color(0xFF81888C)
private val BluishGrey300 = Color(0xFF999D9E)
private val BluishGrey200 = Color(0xFFB8B8B8)
private val BluishGrey100 = Color(0xFFD4D4D4)
private val BluishGrey50 = Color(0xFFEEEEEE)
private val raisinBlack = Color(0xFF202223)
private val WaterBlue900 = Color(0xFF0E5FA5)
private val WaterBlue800 = Color(0xFF1380C7)
private val WaterBlue700 = Color(0xFF1491DB)
private val WaterBlue600 = Color(0xFF14A4EE)
private val WaterBlue500 = Color(0xFF1BB3FF)
private val WaterBlue400 = Color(0xFF33BFFF)
private val WaterBlue300 = Color(0xFF56CBFF)
private val WaterBlue200 = Color(0xFF85DAFF)
private val WaterBlue100 = Color(0xFFB6E8FF)
private val WaterBlue50 = Color(0xFFE2F6FF)
private val LawnGreen900 = Color(0xFF007300)
private val LawnGreen800 = Color(0xFF319500)
private val LawnGreen700 = Color(0xFF4AA90F)
private val LawnGreen600 = Color(0xFF61BD1C)
private val LawnGreen500 = Color(0xFF71CE25)
private val LawnGreen400 = Color(0xFF88D64D)
private val LawnGreen300 = Color(0xFFA0DD71)
private val LawnGreen200 = Color(0xFFBAE79B)
private val LawnGreen100 = Color(0xFFD7F1C3)
private val LawnGreen50 = Color(0xFFEFFAE7)
private val BrightOrange900 = Color(0xFFEB4F02)
private val BrightOrange800 = Color(0xFFF46A02)
private val BrightOrange700 = Color(0xFFFA7A01)
private val BrightOrange600 = Color(0xFFFF8B00)
private val BrightOrange500 = Color(0xFFFF9700)
private val BrightOrange400 = Color(0xFFFFA625)
private val BrightOrange300 = Color(0xFFFFB74C)
private val BrightOrange200 = Color(0xFFFFCC7F)
private val BrightOrange100 = Color(0xFFFFE0B3)
private val BrightOrange50 = Color(0xFFFFF3E0)
private val Cerise900 = Color(0xFF971277)
private val Cerise800 = Color(0xFFBE1381)
private val Cerise700 = Color(0xFFD51387)
private val Cerise600 = Color(0xFFEE108F)
private val Cerise500 = Color(0xFFFF0C94)
private val Cerise400 = Color(0xFFFB44A8)
private val Cerise450 = Color(0xFFDC2C64)
private val Cerise300 = Color(0xFFFA69BB)
private val Cerise200 = Color(0xFFF796D0)
private val Cerise100 = Color(0xFFF9C0E3)
private val Cerise50 = Color(0xFFFCE6F3)
private val Purple900 = Color(0xFF451DA1)
private val Purple800 = Color(0xFF6A24AE)
private val Purple700 = Color(0xFF7C28B6)
private val Purple600 = Color(0xFF912DBE)
private val Purple500 = Color(0xFFA031C5)
private val Purple400 = Color(0xFFAE4FCE)
private val Purple300 = Color(0xFFBD6ED7)
private val Purple200 = Color(0xFFD097E3)
private val Purple100 = Color(0xFFE3C1EE)
private val Purple50 = Color(0xFFF5E5F8)
private val Red900 = Color(0xFFA60909)
private val Red800 = Color(0xFFC90000)
private val Red700 = Color(0xFFE11F0B)
private val Red600 = Color(0xFFEF2810)
private val Red500 = Color(0xFFFD3218)
private val Red400 = Color(0xFFFF5D3C)
private val Red300 = Color(0xFFFF7D60)
private val Red200 = Color(0xFFFFA38D)
private val Red100 = Color(0xFFFFC8BB)
private val Red50 = Color(0xFFFDE7E5)
private val Ocean900 = Color(0xFF016162)
private val Ocean800 = Color(0xFF02838D)
private val Ocean700 = Color(0xFF0097A5)
private val Ocean600 = Color(0xFF05ACBF)
private val Ocean500 = Color(0xFF00BCD1)
private val Ocean400 = Color(0xFF24C6D7)
private val Ocean300 = Color(0xFF4ED0DF)
private val Ocean200 = Color(0xFF81DEE8)
private val Ocean100 = Color(0xFFB2EBF1)
private val Ocean50 = Color(0xFFE0F7FA)
/**
 * Holds the same value as tealBlue, but the two are separate constants, so editing one leaves the
 * other unchanged.
 */
private val Cyan600 = Color(0xFF237D9B)
private val Blue400 = Color(0xFF1962A8)
/**
 * Has the same value as BluishGrey600 and, like Cyan600, is independent of its twin.
 */
private val graniteGray = Color(0xFF606669)
private val quickSliver = Color(0xFFA1A6A9)
private val fireOpal = Color(0xFFED5843)
private val salmon = Color(0xFFF18172)
