/*
 * Reads the text size multiplier from the private RendererPreferences file, either once or as a
 * Flow of changes. Both methods use the same key.
 */
package com.sylavel.skynews.util

import android.content.Context
import com.sylavel.designsystem.core.commonui.textsize.manager.RenderPreferenceManager
import kotlinx.coroutines.flow.Flow

class RenderPreferenceManagerImp(private val context: Context): RenderPreferenceManager {
    private val pref = context.getSharedPreferences("RendererPreferences", Context.MODE_PRIVATE)

    override fun getTextSizeMultiplier(): Float =
        pref.getFloat("RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER", 1f)

    /**
     * Unlike the one-shot getter, this emits nothing until the key has been written, because it
     * applies no 1f default.
     */
    override fun getTextSizeMultiplierWithFlow(): Flow<Float> =
        pref.getFloatFlowForKey("RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER")

    companion object
}
