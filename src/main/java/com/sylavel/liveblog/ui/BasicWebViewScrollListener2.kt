package com.sylavel.liveblog.ui

import androidx.compose.runtime.MutableState

/** Disables list scrolling while the web view is being scrolled. */
class BasicWebViewScrollListener2(
    private val userScrollEnabled: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(isScrolling: Boolean) {
        // A true isScrolling writes false, so the list stops scrolling meanwhile.
        userScrollEnabled.value = !isScrolling
    }
}
