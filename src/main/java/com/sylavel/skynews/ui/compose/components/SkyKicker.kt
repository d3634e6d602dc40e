package com.sylavel.skynews.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.sylavel.commonui.composables.GenericKicker
import com.sylavel.skynews.ui.compose.MSB12
import com.sylavel.skynews.ui.compose.kicker_color

/**
 * The app's kicker: white bold text on the kicker colour.
 */
@Composable
fun SkyKicker(text: String) {
    GenericKicker(text, MSB12, kicker_color, Color.White)
}
