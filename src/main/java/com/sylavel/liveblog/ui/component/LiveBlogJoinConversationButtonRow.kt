/*
 * Renders a full-width, 48dp-tall pill-shaped button whose only content is one text label. The
 * caller supplies the container color, font weight, click handler and label. Text size is fixed at
 * 16sp, and the font family is read from the current LiveBlog design token.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.joinConversationButtonTextColor

/* Join Conversation Button
 **********************/
@Composable
fun LiveBlogJoinConversationButtonRow(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colors.primary,
    fontWeight: FontWeight? = null,
    onJoinConversationButtonClicked: (() -> Unit)? = null,
    label: String
) {

    // A click always reaches this lambda. When no callback is given, the safe call makes the click
    // do nothing rather than disabling the button. The 40dp radius is more than half the 48dp
    // height, so both ends render fully rounded.
    Button(
        onClick = {
                  onJoinConversationButtonClicked?.invoke()
        },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = joinConversationButtonTextColor
        )
    ) {
        // A null fontWeight lets the text use the weight of the inherited text style.
        Text(
            text = label,
            color = joinConversationButtonTextColor(),
            fontSize = 16.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = fontWeight,
            fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary
        )
    }
}
