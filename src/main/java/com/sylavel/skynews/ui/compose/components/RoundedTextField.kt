/*
 * Renders a text input on a pill-shaped background: an optional leading icon, a fixed 8dp gap,
 * then a field that fills the remaining width and shows a hint while empty. The caller holds the
 * TextFieldValue and must pass each value it gets from onValueChange back in as text, or typing
 * has no visible effect.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.composables.ScalableText

@Composable
fun RoundedTextField(
    text: TextFieldValue,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    hint: String,
    textStyle: TextStyle = TextStyle.Default,
    hintTextStyle: TextStyle = TextStyle.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cursorColor: Color = Color.Black,
    onValueChange: (TextFieldValue) -> Unit
) {
    // The caller's modifier goes on this outer column, not on the pill row, so size or padding
    // passed in surrounds the pill rather than restyling it.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(50))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon?.invoke()
            // The spacer is placed even when leadingIcon is null, so text always starts 8dp inside
            // the 16dp horizontal padding.
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint is drawn first in the same box, so the field sits on top of it, and it
                // disappears as soon as the text is no longer empty.
                if (text.text.isEmpty()) {
                    ScalableText(text = hint, style = hintTextStyle)
                }
                // The 12dp vertical padding on the field, not on the row, is what gives the pill
                // its height around the text.
                BasicTextField(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth(),
                    value = text,
                    onValueChange = { onValueChange(it) },
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    cursorBrush = SolidColor(cursorColor)
                )
            }
        }
    }
}
