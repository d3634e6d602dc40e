package com.sylavel.skynews.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings file ("RendererPreferences"): the text-size multiplier that the renderers
 * read, and the settings that AppPreferences keeps in the same file.
 */
object RendererPreferences {

    const val KEY_TEXT_SIZE_MULTIPLIER = "RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER"

    private const val PREFERENCES_NAME = "RendererPreferences"

    /**
     * Set by the first setup call that has a context; read only after setup.
     */
    lateinit var sSharedPreferences: SharedPreferences

    /**
     * Opens the file once, from the first non-null context; later calls keep it.
     */
    @JvmStatic
    fun setup(context: Context?) {
        if (!::sSharedPreferences.isInitialized && context != null) {
            sSharedPreferences =
                context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }

    @JvmStatic
    fun getEditor(context: Context?): SharedPreferences.Editor {
        setup(context)
        return sSharedPreferences.edit()
    }

    /**
     * 1f, unscaled text, until a multiplier has been saved.
     */
    @JvmStatic
    fun getTextSizeMultiplier(context: Context?): Float {
        setup(context)
        return sSharedPreferences.getFloat(KEY_TEXT_SIZE_MULTIPLIER, 1f)
    }

    @JvmStatic
    fun setTextSizeMultiplier(context: Context?, multiplier: Float) {
        getEditor(context).putFloat(KEY_TEXT_SIZE_MULTIPLIER, multiplier).apply()
    }
}
