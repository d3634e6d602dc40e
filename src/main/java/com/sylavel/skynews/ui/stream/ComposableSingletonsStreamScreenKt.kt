/*
 * Holds one composable lambda, created once with this object, that renders SkyVideoInfoBlock with
 * no arguments.
 */
package com.sylavel.skynews.ui.stream

import androidx.compose.runtime.Composable
import com.sylavel.skynews.ui.compose.components.SkyVideoInfoBlock

internal object ComposableSingletonsStreamScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        SkyVideoInfoBlock()
    }
}
