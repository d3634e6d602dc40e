/*
 * Forwards a subscribe-now button press to onSubscribeNowButtonClick.
 */
package com.sylavel.skynews.ui.home

internal class HomeSectionSubscribeNowListener(
    private val fragment: HomeSectionFragment
) : Function0<Unit> {
    override fun invoke(): Unit = fragment.onSubscribeNowButtonClick()
}
