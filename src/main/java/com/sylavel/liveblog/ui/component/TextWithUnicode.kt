package com.sylavel.liveblog.ui.component

import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A styled [AndroidView] that hosts a plain [TextView] rendered from an HTML string via [Html.fromHtml].
 *
 * @param content HTML fragment to render.
 * @param modifier Compose [Modifier] applied to the wrapping [AndroidView].
 * @param typeFace Android [Typeface] applied to the [TextView]; left unchanged when null.
 * @param textColor text colour.
 * @param textSize font size in scale-independent pixels (sp).
 * @param lineHeight extra line spacing in pixels.
 * @param lineSpacing line-height multiplier; 1f keeps the default, 1.5f adds 50% extra leading.
 * @param maxLine hard cap on rendered lines; defaults to [Int.MAX_VALUE] (effectively unlimited).
 *
 * Hyperlink taps are handled by a [LinkMovementMethod].
 */
@Composable
fun TextViewWithUnicode(
    content: String,
    modifier: Modifier = Modifier,
    typeFace: Typeface?,
    textColor: Color,
    textSize: Float,
    lineHeight: Float,
    lineSpacing: Float,
    maxLine: Int = Int.MAX_VALUE
) {
    val context = LocalContext.current
    // AndroidView calls factory only on first composition. After that, only the update lambda
    // reaches the view, so the styling below applies only to the first TextView.
    val textView = TextView(context)
    typeFace?.let {
        textView.typeface = it
    }

    textView.maxLines = maxLine
    textView.setTextColor(textColor.toArgb())
    textView.movementMethod = LinkMovementMethod()
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    // lineHeight is added as extra pixels and lineSpacing is the multiplier, e.g. (0f, 1.5f) adds
    // 50% leading.
    textView.setLineSpacing(lineHeight, lineSpacing)

    // Keying on content and styling gives a new lambda whenever either changes, so AndroidView
    // restyles the view and parses the HTML again. Legacy mode separates block elements with blank lines.
    val update = remember(content, typeFace, textColor, textSize, lineHeight, lineSpacing, maxLine) {
        { it: TextView ->
            typeFace?.let { tf ->
                it.typeface = tf
            }
            it.maxLines = maxLine
            it.setTextColor(textColor.toArgb())
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            it.setLineSpacing(lineHeight, lineSpacing)
            it.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        }
    }
    AndroidView(factory = { textView }, modifier, update)
}
