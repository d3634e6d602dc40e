/*
 * Shows HTML content in Compose by hosting a ScaledTextSizeTextView through AndroidView. The
 * factory builds the view once with clickable links in waterBlue. The update block re-applies
 * typeface, colour, size, spacing and parsed text on each recomposition.
 */
package com.sylavel.liveblog.ui.component

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.sylavel.liveblog.ui.design.waterBlue
import com.sylavel.liveblog.util.getFormattedContentFromHTML

@Composable
fun ScalableText(
    content: String,
    modifier: Modifier = Modifier,
    typeFace: Typeface?,
    textColor: Color,
    textSize: Float,
    lineHeight: Float,
) {
    val context = LocalContext.current
    AndroidView(
        factory = {
            val textViewList = ScaledTextSizeTextView(context)
            textViewList.movementMethod = LinkMovementMethod()
            textViewList.setLinkTextColor(waterBlue.toArgb())
            textViewList
        },
        modifier = modifier
    ) { textViewList ->
        typeFace?.let {
            textViewList.typeface = typeFace
        }
        textViewList.setTextColor(textColor.toArgb())
        // Goes through the overridden setTextSize, so the shown size is textSize times the stored
        // multiplier: 16 with a multiplier of 1.25 gives 20 sp.
        textViewList.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // lineHeight is added as extra spacing while the multiplier stays 1.
        textViewList.setLineSpacing(lineHeight, 1f)
        textViewList.text = getFormattedContentFromHTML(content)
    }
}
