/*
 * Reads the text size multiplier from private shared preferences. The preferences are opened on
 * the first call and the handle is cached in the object for later calls. The value falls back to 1
 * when unset.
 */
package com.sylavel.liveblog.util

import android.content.Context
import android.content.SharedPreferences

internal object LiveBlogRendererPreferences {

    private var pref: SharedPreferences? = null

    private fun setup(context: Context) {
        if (null == pref) pref = context.getSharedPreferences(
            "RendererPreferences",
            Context.MODE_PRIVATE
        )
    }

    fun getTextSizeMultiplier(context: Context): Float = run {
        setup(context)
        pref?.getFloat("RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER", 1f) ?: 1f
    }
}
