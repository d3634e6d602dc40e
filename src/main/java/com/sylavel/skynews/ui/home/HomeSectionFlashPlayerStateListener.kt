/*
 * Relays the player's state string and integer code, in that order, to onFlashPlayerStateChanged.
 */
package com.sylavel.skynews.ui.home

internal class HomeSectionFlashPlayerStateListener(
    private val fragment: HomeSectionFragment
) : Function2<String, Int, Unit> {
    override fun invoke(state: String, code: Int): Unit = fragment.onFlashPlayerStateChanged(state, code)
}
