/*
 * Renders an EOLBanner from the config's alert template, and renders nothing when the config or
 * template is null or the message comes out empty.
 */
package com.sylavel.skynews.ui.compose.components

import android.os.Build

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.sylavel.designsystem.core.components.EOLBanner
import com.sylavel.skynews.model.config.EOLBannerConfig

@Composable
fun SkyEOLBanner(config: EOLBannerConfig?) {
    config?.let {
        // Each %version% becomes Build.VERSION.RELEASE, e.g. "Android %version%" with release "14"
        // gives "Android 14".
        config.alertMessageTemplate?.replace("%version%", Build.VERSION.RELEASE)
            ?.takeIf { message -> message.isNotEmpty() }?.let { message ->
                EOLBanner(
                    text = message,
                    style = MaterialTheme.typography.titleMedium
                )
            }
    }
}
