package com.sylavel.skynews.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sylavel.commonui.composables.VideoInfoBlock
import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.dynamicSkyBlue
import com.sylavel.skynews.ui.compose.inverseColorPrimary

@Composable
fun SkyVideoInfoBlock(
    modifier: Modifier = Modifier,
    duration: String? = null,
) {
    // The duration text colour and the play icon tint are the same value, so the two never
    // disagree.
    VideoInfoBlock(
        modifier = modifier,
        duration = duration,
        durationTextStyle = MSB14.copy(color = inverseColorPrimary),
        playIconTint = inverseColorPrimary,
        backgroundColor = dynamicSkyBlue,
        playIconBackgroundColor = accentColor
    )
}
