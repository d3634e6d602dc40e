/*
 * Builds a FlashVideoPlayerVh inside the given parent view group, routing its state-change and
 * subscription callbacks back to one fragment.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.FlashVideoPlayerVh

// The third constructor argument is left at its default value.
internal class HomeSectionFlashVideoPlayerVhFactory(
    private val fragment: HomeSectionFragment
) : Function1<ViewGroup, BaseVh> {
    /**
     * Each call creates fresh listener objects, and every one of them holds the fragment
     * reference.
     */
    override fun invoke(it: ViewGroup): BaseVh = FlashVideoPlayerVh(
        parent = it,
        onEventChange = HomeSectionFlashPlayerStateListener(fragment),
        subscriptionCallback = HomeSectionSubscribeNowListener(fragment),
    )
}
