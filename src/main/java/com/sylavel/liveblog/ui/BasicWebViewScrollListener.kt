package com.sylavel.liveblog.ui

import androidx.compose.runtime.MutableState

/**
 * Disables list scrolling while the web view is being scrolled.
 **/
internal class BasicWebViewScrollListener(
    private val userScrollEnabled: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(isScrolling: Boolean) {
        // Inverted on purpose: true while scrolling disables list scrolling, false re-enables it.
        userScrollEnabled.value = !isScrolling
    }
}
