package com.sylavel.handset.podcast.util

import android.content.Context
import android.content.res.Configuration

/**
 * Facts about the app that hosts the podcast screens.
 */
object AppInfoUtil {

    /**
     * The masthead this podcast module is built into. The Sky News app uses its own layouts and
     * adapters (the ...ForSky classes), hides the action bar and casts nothing.
     */
    private const val MASTHEAD_IS_SKY_NEWS = true

    fun isSkyNews(): Boolean = MASTHEAD_IS_SKY_NEWS

    /**
     * True when the context's configuration is in night mode.
     */
    fun isDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}
