/*
 * Declares the app's palette as top-level Compose Color constants: light values, many with a
 * Dark-suffixed counterpart, plus a separate dark set built mostly by aliasing earlier constants.
 * Several values are defined by reference to others, so changing a base color such as
 * textColorPrimary or highlightHeaderTextColor also changes every alias built on it.
 */
package com.sylavel.liveblog.ui.design

import androidx.compose.ui.graphics.Color

/**
 * Each Color(Long) literal is read as 0xAARRGGBB, so the leading FF makes every color here fully
 * opaque.
 */
val colorPrimary = Color(0xFF0059BF)
val colorPrimaryDark = Color(0xFFFFFFFF)
val colorSecondary = Color(0xFFCA0A00)
val colorSecondaryDark = Color(0xFFE48080)
val surfaceColor = Color(0xFFFFFFFF)
val surfaceColorDark = Color(0xFF000000)
val onSurfaceColor = Color(0xFFF5F5F5)

val textColorPrimary = Color(0xFF202223)
val textColorPrimaryDark = Color(0xFFB0B0B0)
val textColorSecondary = Color(0xFF606669)

val keyHighlightedEventDateTextColor = Color(0xFF202223)
val keyHighlightedEventDateTextColorDark = Color.White

val keyHighlightedEventTimeTextColor = Color(0xFFC90000)
val keyHighlightedEventTimeTextColorDark = Color(0xFFE48080)

val timeLineVerticalLineColor = Color(0xFFE0E1E2)
/**
 * An alias takes the value of the constant it names. Top-level properties in one file initialize
 * in textual order, so an alias must stay below the constant it reads.
 */
val keyHighLightedEventDashColor = textColorPrimary

val keyHighLightedEventDashColoDark = Color(0xFFFFFFFF)


val highlightHeaderTextColor = Color(0xFFFFFFFF)
/**
 * Private constants like this one are visible only within this file.
 */
private val highlightLineColor = Color(0xFFE0E1E2)

val liveKickerBackgroundColor = Color(0xFFCA0A00)
val liveKickerTextColor = Color(0xFFFFFFFF)

val bylineTextColor = Color(0xFF18529F)
val bylineTextColorDark = Color(0xFFE48080)
val bylineReadingTimeTextColor = Color(0xFF606669)
val bylineSourceTextColor = Color(0xFF606669)

val whiteColor = Color(0xFFFFFFFF)
val blackColor = Color(0xFF000000)

val waterBlue = Color(0xFF1691DB)

val keyHighlightedItemBackgroundColor = Color(0xFFF5F5F5)
val keyHighlightedItemBackgroundColorDark = Color(0xFF202223)

val keyHighlightedEventHeadLineTextColor = textColorSecondary
val keyHighlightedEventHeadLineTextColorDark = Color(0xFFFFFFFF)

// Gradients

val highLightGradientStartColor = Color(0xFF0059BF)
val highLightGradientEndColor = Color(0xFF00397A)

val mediaPlayButtonTextColor = highlightHeaderTextColor

/**
 * Generic buttons track the gradient start color, so editing the gradient start also recolors
 * them.
 */
val genericButtonColor = highLightGradientStartColor
val joinConversationButtonTextColor = highlightHeaderTextColor

val shareIconColor = Color(0xFF081E26)

// Dark theme
val darkPrimary: Color = blackColor
val darkPrimaryVariant: Color = whiteColor
val darkSecondary: Color = colorSecondaryDark
val darkSurface: Color = blackColor
val darkOnSurface: Color = whiteColor
val darkTextColorPrimary: Color = whiteColor
private val darkTextColorSecondary: Color = Color(0xFFB0BEC5)

private val darkKeyHighlightedEventDateTextColor = whiteColor
private val darkKeyHighlightedEventTimeTextColor: Color = Color(0xFFFF5722)

/**
 * Several dark values chain through darkTextColorSecondary, so changing that one constant recolors
 * the timeline line, highlight line, byline reading time and source, and headline text together.
 */
private val darkTimeLineVerticalLineColor = darkTextColorSecondary
private val darkKeyHighLightedEventDashColor = whiteColor

private val darkHighlightHeaderTextColor = whiteColor
private val darkHighlightLineColor = darkTextColorSecondary

private val darkLiveKickerBackgroundColor = Color(0xFF03DAC6)
private val darkLiveKickerTextColor = blackColor

private val darkBylineTextColor = darkSecondary
private val darkBylineReadingTimeTextColor = darkTextColorSecondary
private val darkBylineSourceTextColor = darkTextColorSecondary

private val darkKeyHighlightedItemBackgroundColor = Color(0xFF1E1E1E)
private val darkKeyHighlightedEventHeadLineTextColor = darkTextColorSecondary

//  Gradient

private val darkHighLightGradientStartColor = Color(0xFF3700B3)
private val darkHighLightGradientEndColor = Color(0xFF6200EA)

private val darkMediaPlayButtonTextColor = darkPrimary

/**
 * In the dark set, generic buttons take the live kicker background instead of a gradient color.
 */
private val darkGenericButtonColor = darkLiveKickerBackgroundColor

private val darkJoinConversationButtonTextColor = darkPrimary

private val darkShareIconColor = Color(0xFFBB86FC)
