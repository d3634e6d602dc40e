/*
 * No-argument callback that calls the fragment's onSubscribeNowButtonClick each time it runs.
 */
package com.sylavel.skynews.ui.home

internal class SubscribeNowClick(
    private val fragment: HomeSectionFragment
) : () -> Unit {

    override fun invoke() = fragment.onSubscribeNowButtonClick()
}
