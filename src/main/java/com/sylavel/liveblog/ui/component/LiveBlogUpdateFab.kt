/*
 * Draws the live blog's "New updates" button as a full-width top row that centres a rounded
 * extended floating action button holding a refresh icon and the label. Its colours, text style
 * and click handler all come from the caller.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.sylavel.liveblog.R

/* Update Button
 **********************/
/**
 * The "New updates" button shown at the top of the live blog when newer posts are available.
 * The icon takes the text colour.
 */
@Composable
fun LiveBlogUpdateFab(
    modifier: Modifier = Modifier,
    containerColor: Color,
    textStyle: TextStyle,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, then full width and a 16dp top gap, so TopCenter
    // centres the button horizontally however wide the row ends up.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The icon has no content description, so accessibility services read only the "New
        // updates" text; contentColor and the Text style both take textStyle.color.
        ExtendedFloatingActionButton(
            onClick = onClick,
            shape = RoundedCornerShape(40.dp),
            containerColor = containerColor,
            contentColor = textStyle.color,
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_refresh),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = textStyle.color
                )
            },
            text = {
                Text(text = "New updates", style = textStyle)
            }
        )
    }
}
