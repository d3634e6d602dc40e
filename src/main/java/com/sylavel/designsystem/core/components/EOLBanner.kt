/*
 * Draws a full-width banner in a solid background color, with an icon at the top left and wrapping
 * text beside it. A Box paints the background. A ConstraintLayout inside it pins the icon to the
 * parent's top start and places the text after the icon, so the text takes whatever width is left.
 */
package com.sylavel.designsystem.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

/**
 * Only text is required. The icon is always tinted white, whatever textColor is given.
 */
@Composable
fun EOLBanner(
    bannerBackgroundColor: Color = Color(0xFF0059BF),
    imageVector: ImageVector = Icons.Rounded.Info,
    text: String,
    textColor: Color = Color.White,
    style: TextStyle = LocalTextStyle.current,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                bannerBackgroundColor
            )
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {

            val (icon, textValue) = createRefs()

            // contentDescription is null, so accessibility services skip the icon. Its 16dp offset
            // comes from padding, not from constraint margins.
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                tint = Color.White
            )

            // The 16dp bottom padding is inside the Text, so the wrap-content height ends 16dp
            // below the last line of text.
            Text(
                text = text,
                modifier = Modifier
                    .constrainAs(textValue) {
                        start.linkTo(icon.end, margin = 16.dp)
                        top.linkTo(parent.top, margin = 16.dp)
                        end.linkTo(parent.end, margin = 32.dp)
                        // The width spans from the icon's end plus 16dp to the parent's end minus
                        // 32dp, so long text wraps within that span.
                        width = Dimension.fillToConstraints
                    }
                    .padding(bottom = 16.dp),
                color = textColor,
                style = style
            )
        }
    }
}
