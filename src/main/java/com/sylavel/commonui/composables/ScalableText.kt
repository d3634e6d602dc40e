/*
 * Provides a Text that follows the user's chosen text size by scaling its font size and line
 * height.
 */
package com.sylavel.commonui.composables

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import com.sylavel.commonui.utils.RendererPreferences

/**
 * A Text whose font size (and sp line height) is multiplied by the text size the user chose in
 * the renderer preferences; 1f leaves the sizes as given.
 */
@Composable
fun ScalableText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // Read from the current context each time this composes.
    val multiplier = RendererPreferences.getTextSizeMultiplier(LocalContext.current)
    // An explicit fontSize wins over the style's. For example, with no fontSize, a style at 14.sp
    // and a multiplier of 1.2, the text is 16.8.sp.
    val size = if (fontSize.isSpecified) fontSize else style.fontSize
    // Unspecified sizes pass through unscaled. Only sp line heights are scaled, since em ones
    // already follow the font size, and the scaled fontSize overrides the size in the style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = if (size.isSpecified) size * multiplier else size,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = if (style.lineHeight.isSp) style.copy(lineHeight = style.lineHeight * multiplier) else style
    )
}
