/*
 * A WebView that performs a click on short taps and, on every touch event, tells its parents
 * whether they may intercept touches, based on the flag set through setScrollable.
 */
package com.sylavel.skynews.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import java.util.Calendar

class ScrollableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): WebView(context, attrs, defStyleAttr) {
    private var isScrollable: Boolean = false
    private val MAX_ON_CLICK_DURATION = 200
    private var onClickStartTime:Long = 0

    fun setScrollable(isScrollable: Boolean) {
        this.isScrollable = isScrollable
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onClickStartTime = Calendar.getInstance().timeInMillis
            MotionEvent.ACTION_UP -> {
                // A short press is treated as a click
                val onClickDuration = Calendar.getInstance().timeInMillis - onClickStartTime
                // For example, a press at 1000 ms released at 1150 ms lasts 150 ms, under the 200
                // ms limit, so performClick runs; a 200 ms hold does not.
                if (onClickDuration < MAX_ON_CLICK_DURATION){
                    super.performClick();
                }
            }
        }
        // Passing true keeps ancestors from taking over the gesture so the page scrolls itself; it
        // is set again on each event because parents clear the flag when a new gesture starts.
        requestDisallowInterceptTouchEvent(isScrollable)
        return super.onTouchEvent((event))
    }
}
