/*
 * Reads a text-size multiplier from a private preferences file that is opened on first use and
 * cached in pref for every later call.
 */
package com.sylavel.commonui.utils

import android.content.Context
import android.content.SharedPreferences

object RendererPreferences {
    private var pref: SharedPreferences? = null

    private fun setup(context: Context) {
        if (pref == null) {
            pref = context.getSharedPreferences("RendererPreferences", Context.MODE_PRIVATE)
        }
    }

    fun getTextSizeMultiplier(context: Context): Float {
        setup(context)
        // Returns 1f both when the key was never stored and when no preferences could be opened.
        return pref?.getFloat(KEY_TEXT_SIZE_MULTIPLIER, 1f) ?: 1f
    }

    private const val KEY_TEXT_SIZE_MULTIPLIER = "RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER"
}
