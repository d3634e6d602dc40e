/*
 * Text sizes are scaled by a factor shared through a composition local. Each ScalableText call
 * reads the scale from LocalTextSizeScaleUnit and multiplies the chosen font size and any sp line
 * height by it. It then hands everything else unchanged to Material3 Text. The String overload
 * wraps its text in an AnnotatedString and delegates to the AnnotatedString overload, so both
 * scale the same way.
 */
package com.sylavel.designsystem.core.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * The text scale of the screen; a screen provides its own TextSizeScaleUnit and updates its
 * scale, the default leaves text unscaled.
 */
val LocalTextSizeScaleUnit = compositionLocalOf { TextSizeScaleUnit() }

/**
 * A Text whose font size (and sp line height) is multiplied by LocalTextSizeScaleUnit's scale.
 */
@Composable
fun ScalableText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    style: TextStyle = LocalTextStyle.current
) {
    // The arguments go by position in the parameters' own order, so reordering either parameter
    // list needs the same change here.
    ScalableText(
        AnnotatedString(text), modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
        textAlign, lineHeight, style
    )
}

@Composable
fun ScalableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    style: TextStyle = LocalTextStyle.current
) {
    // The scale is read from whichever TextSizeScaleUnit is nearest above in the composition;
    // without one, the default instance applies.
    val scale = LocalTextSizeScaleUnit.current.scale.value
    // An explicit fontSize wins over the style's. For example, with fontSize unspecified,
    // style.fontSize 16.sp and scale 1.5, size is 16.sp and the Text gets 24.sp.
    val size = if (fontSize.isSpecified) fontSize else style.fontSize
    // The same choice is made for line height. If both are unspecified, the value stays
    // Unspecified: isSp is false for it, so it passes through unscaled and Text falls back to the
    // style.
    val height = if (lineHeight.isSpecified) lineHeight else style.lineHeight
    // The explicit fontSize and lineHeight given here override the same fields of style. That is
    // why style can still be passed whole for all its other attributes.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = if (size.isSpecified) size * scale else size,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        // An em line height follows the scaled font size by itself.
        lineHeight = if (height.isSp) height * scale else height,
        style = style
    )
}
