/*
 * Chooses padding in dp from the width size class of the window hosting the composition, found
 * through the context's activity. These functions only run inside a composition.
 */
package com.sylavel.liveblog.util

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sylavel.liveblog.findActivity

@Composable
fun windowSizeClass(): WindowSizeClass = calculateWindowSizeClass(LocalContext.current.findActivity())

@Composable
fun verticalPadding(hasTitle: Boolean = false): Dp = if (hasTitle) {
    0.dp
} else {
    // Medium and every wider class share 32 dp, while titled content skips this lookup and gets 0
    // dp.
    when (windowSizeClass().widthSizeClass) {
        WindowWidthSizeClass.Compact -> 24.dp
        WindowWidthSizeClass.Medium -> 32.dp
        else -> 32.dp
    }
}

@Composable
fun getDefaultHorizontalPadding(): Dp = when (windowSizeClass().widthSizeClass) {
    WindowWidthSizeClass.Compact -> 16.dp
    WindowWidthSizeClass.Medium -> 32.dp
    else -> 128.dp
}
