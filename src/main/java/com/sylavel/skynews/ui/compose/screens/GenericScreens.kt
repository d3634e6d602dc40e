package com.sylavel.skynews.ui.compose.screens

import androidx.compose.runtime.Composable
import com.sylavel.designsystem.core.components.LoadingScreen
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.sky_red
import com.sylavel.designsystem.core.commonui.error.GenericErrorScreen as DesignSystemErrorScreen

/**
 * The design system's error screen in the app's text style; tapping its retry label calls onRetry.
 */
@Composable
fun GenericErrorScreen(onRetry: () -> Unit) {
    DesignSystemErrorScreen(
        messageTextStyle = MSN14.copy(color = colorPrimary),
        onRetryClicked = onRetry
    )
}

/**
 * The design system's full-size loading screen with the app's red spinner.
 */
@Composable
fun GenericLoadingScreen() {
    LoadingScreen(color = sky_red)
}
