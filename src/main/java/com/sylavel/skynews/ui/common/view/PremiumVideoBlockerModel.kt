/*
 * Carries the title and duration text for the premium video blocker, plus optional subscribe and
 * login callbacks.
 */
package com.sylavel.skynews.ui.common.view

data class PremiumVideoBlockerModel(
    val title: String?,
    val videoDuration: String?,
    private val subscribeCtaCallback: (() -> Unit)? = null,
    private val loginCtaCallback: (() -> Unit)? = null
)
