package com.sylavel.liveblog.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sylavel.liveblog.util.ContentUtil

/**
 * Creates the page state, starting at page 1.
 **/
internal object PageStateFactory : () -> MutableState<Int> {
    /**
     * Each call makes a fresh state, so separate callers never share pages.
     */
    override fun invoke() = mutableStateOf(ContentUtil.FIRST_PAGE)
}
