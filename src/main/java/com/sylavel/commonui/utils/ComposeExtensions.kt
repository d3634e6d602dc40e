/*
 * Treats every window width class other than Compact as a tablet layout.
 */
package com.sylavel.commonui.utils

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

fun WindowSizeClass.isTablet() =
    widthSizeClass != WindowWidthSizeClass.Compact
