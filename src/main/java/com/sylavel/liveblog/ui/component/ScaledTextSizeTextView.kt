/*
 * AppCompatTextView that scales every setTextSize call, including its starting size, by the
 * multiplier from LiveBlogRendererPreferences. init re-applies that starting size in pixels.
 */
package com.sylavel.liveblog.ui.component

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.sylavel.liveblog.util.LiveBlogRendererPreferences

class ScaledTextSizeTextView @JvmOverloads constructor(
    context: Context?
) :
    androidx.appcompat.widget.AppCompatTextView(context!!) {

    init {
        init()
    }

    override fun setTextAlignment(textAlignment: Int) {
        super.setTextAlignment(textAlignment)
    }

    // Re-applies the current size so that the user's text size multiplier takes effect
    private fun init() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * The multiplier is read on every call, so a changed preference only affects sizes set after
     * the change.
     */
    override fun setTextSize(unit: Int, size: Float) {
        val multiplier = LiveBlogRendererPreferences.getTextSizeMultiplier(context)
        super.setTextSize(unit, size * multiplier)
    }
}
