package com.sylavel.skynews.ui.article

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Never intercepts, so touches always reach the rows (embedded web views and nested lists) and the
 * list scrolls as usual.
 */
class RecyclerTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = false
}
