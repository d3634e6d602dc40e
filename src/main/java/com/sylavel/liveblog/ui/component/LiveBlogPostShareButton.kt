/*
 * Draws a square-cornered outlined button with a share icon followed by a single-line bold label,
 * and passes the given link back to the caller when tapped. The border color, icon tint, font size
 * and font family come from LiveBlog design composition locals, so the button follows whatever
 * tokens are provided above it. The button does no sharing itself; what happens with the link is
 * up to the caller's onClick.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sylavel.liveblog.R
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize
import com.sylavel.liveblog.ui.design.liveBlogShareIconColor

import timber.log.Timber

@Composable
fun PostShareButton(buttonText: String, shareLink: String, onClick : (String) -> Unit) {
    // All four radii are zero, so this gives square corners in place of the OutlinedButton's
    // default rounded shape.
    val shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
    // The border reuses the timeline's vertical line color, so the outline matches that line.
    val border =
        BorderStroke(width = 1.dp, color = LocalLiveBlogDesignToken.current.timeLineVerticalLineColor)
    val padding = PaddingValues(horizontal = 18.dp, vertical = 8.dp)
    // On each tap the link is logged at debug level and then handed unchanged to onClick.
    OutlinedButton(
        onClick = {
            Timber.d("PostShareButton - SharePostLink: $shareLink")
            onClick(shareLink)
        },
        shape = shape,
        border = border,
        contentPadding = padding,
    ) {

        // The icon and the label both use liveBlogShareIconColor, so they always share one color.
        Icon(
            painter = painterResource(id = R.drawable.share_rounded_filled),
            contentDescription = "share",
            tint = liveBlogShareIconColor()
        )
        // The 10dp start padding separates the label from the icon, and maxLines = 1 keeps long
        // button text on a single line.
        Text(
            text = buttonText,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 10.dp),
            color = liveBlogShareIconColor(),
            fontSize = LocalLiveBlogFontSize.current.moreHighlightsLessHighlightsFontSize,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalLiveBlogDesignToken.current.fontFamilyShareButton,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
