/*
 * Draws a translucent black overlay over all the available space, with a centered progress
 * indicator, and absorbs touches so content underneath cannot be tapped while it shows.
 */
package com.sylavel.skynews.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun FullScreenLoader() {
    // The clickable modifier has an empty handler, so it consumes clicks before they reach
    // composables behind the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                onClick = { /* Don't let the click through */ })
            .background(Color.Black.copy(alpha = 0.3f))
            .pointerInput(Unit) {
                // The tap detector also consumes taps and does nothing with them.
                detectTapGestures(onTap = { /* Do nothing on tap */ })
            }
    ) {
        // The spinner is tinted with sky_red.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = sky_red
        )
    }
}
