package com.sylavel.commonui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

/**
 * Walks the ContextWrapper chain down to the wrapped Activity; throws IllegalStateException when
 * there is none, such as for an application context.
 */
fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("no activity")
}

private val Window.barsController: WindowInsetsControllerCompat
    get() = WindowCompat.getInsetsController(this, decorView)

/**
 * Hides the status and navigation bars; a swipe from the edge shows them for a while.
 */
fun Window.hideSystemBars() {
    barsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    barsController.hide(WindowInsetsCompat.Type.systemBars())
}

fun Window.hideNavigationBar() {
    barsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    barsController.hide(WindowInsetsCompat.Type.navigationBars())
}

/**
 * Lays the content out behind a transparent status bar.
 */
fun Window.setTransparentStatusBar() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
}

fun Window.setTransparentNavigationBar() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    navigationBarColor = Color.TRANSPARENT
}

/**
 * Dark icons suit only a light status bar, so in night mode the icons stay light.
 */
fun Window.setDarkStatusBarIconsIfPossible(context: Context) {
    val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    barsController.isAppearanceLightStatusBars = nightMode != Configuration.UI_MODE_NIGHT_YES
}

fun Window.setLightStatusBarIconsIfPossible() {
    barsController.isAppearanceLightStatusBars = false
}

/**
 * For a window laid out behind its system bars: pads the view by the navigation bar at the bottom
 * and at the sides, so its content stays clear of it; the top stays behind the status bar.
 */
fun View.adjustWindowInsetsInFullScreen() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.updatePadding(left = bars.left, right = bars.right, bottom = bars.bottom)
        insets
    }
}
