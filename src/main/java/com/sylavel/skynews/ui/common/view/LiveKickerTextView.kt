/*
 * Shows text with a dot drawable at its start whose alpha fades from 255 to 0 over one second,
 * repeating without end from the moment the view is constructed.
 */
package com.sylavel.skynews.ui.common.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sylavel.skynews.R

class LiveKickerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(
    context,
    attrs
) {

    init {
        val redDot = ContextCompat.getDrawable(context, R.drawable.ic_dot_rounded_filled)
        setCompoundDrawablesWithIntrinsicBounds(redDot, null, null, null)

        val animator = ObjectAnimator.ofPropertyValuesHolder(
                redDot,
                PropertyValuesHolder.ofInt("alpha", 255, 0)
        )
        animator.setTarget(redDot)
        animator.duration = 1000L
        // The default repeat mode restarts each cycle, so the dot jumps back to fully opaque and
        // fades again, giving a blink rather than a pulse.
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
    }
}
