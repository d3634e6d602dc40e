/*
 * Picks the LayoutParams class that matches the parent container's type, always with full width
 * and wrap-content height. A null parent or any other parent type falls back to plain
 * ViewGroup.LayoutParams.
 */
package com.cyratra.android.utils

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

internal object LayoutParamsUtil {
    @JvmStatic
    fun createWrapContentLayoutParamsBasedOnParentView(parent: ViewParent?): ViewGroup.LayoutParams {
        // Subclasses match too: a RadioGroup extends LinearLayout, so it gets
        // LinearLayout.LayoutParams.
        return when (parent) {
            is LinearLayout -> LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            is FrameLayout -> FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            is RelativeLayout -> RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            is ConstraintLayout -> ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            else -> ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
