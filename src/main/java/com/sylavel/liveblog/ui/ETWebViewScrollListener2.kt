package com.sylavel.liveblog.ui

import androidx.compose.runtime.MutableState

/**
 * Disables list scrolling while the web view is being scrolled.
 */
class ETWebViewScrollListener2(
    private val userScrollEnabled: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * @param isScrolling whether the web view is being scrolled
     */
    override fun invoke(isScrolling: Boolean){
        // The inverse is written, so list scrolling resumes once the web view reports false.
        userScrollEnabled.value = !isScrolling
    }
}
