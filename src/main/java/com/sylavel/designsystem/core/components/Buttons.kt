/*
 * Draws a Material 3 button with square corners by default and colours from
 * NCAButtonDefaults.filledButtonColors(), placing the caller's content inside the button's row.
 */
package com.sylavel.designsystem.core.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Passing any modifier replaces the whole default, so the full width and 48.dp height are lost
 * unless restated.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(48.dp),
    onClick: () -> Unit,
    enabled: Boolean = true,
    radius: Int = 0,
    colors: ButtonColors = NCAButtonDefaults.filledButtonColors(),
    text: @Composable RowScope.() -> Unit,
) {
    // A radius of 0 keeps square corners, while 8 rounds every corner by 8.dp.
    val shape = RoundedCornerShape(radius.dp)
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        text()
    }
}
