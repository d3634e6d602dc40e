/*
 * Defines two Material 3 buttons styled with the app's theme values: a filled elevated button with
 * an optional trailing icon, and an outlined button with a configurable border. Both default to
 * MSB16, accentColor and inverseColorPrimary, which callers may override, and both pass onClick
 * and modifier straight to the underlying button.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sylavel.skynews.ui.compose.MSB16
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.inverseColorPrimary

@Composable
fun SkyFilledRedButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    textStyle: TextStyle = MSB16,
    buttonColor: Color = accentColor,
    @DrawableRes icon: Int? = null
) {
    ElevatedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.elevatedButtonColors(
            containerColor = buttonColor,
            contentColor = Color.White
        )
    ) {
        // Centers the text and the icon vertically, since their heights can differ.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Text and Icon set inverseColorPrimary explicitly, so the White contentColor given
            // above does not color them.
            Text(
                text = text,
                color = inverseColorPrimary,
                textAlign = TextAlign.Center,
                style = textStyle
            )
            // With a null icon, neither the spacer nor the icon is drawn, so the text stays
            // unshifted. Otherwise an 8dp gap separates the text from the trailing icon.
            icon?.let {
                Spacer(Modifier.width(8.dp))
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    tint = inverseColorPrimary
                )
            }
        }
    }

}

/**
 * No enabled parameter is exposed, so this button is always enabled.
 */
@Composable
fun SkyOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = inverseColorPrimary,
    textColor: Color = accentColor,
    borderColor: Color = accentColor,
    borderWidth: Dp = 1.dp,
    textStyle: TextStyle = MSB16
) {
    // BorderStroke draws the outline from borderWidth (1dp by default) and borderColor.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = backgroundColor,
            contentColor = textColor
        ),
        border = BorderStroke(borderWidth, borderColor)
    ) {
        // Text color uses textColor, the same value passed as contentColor.
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}
