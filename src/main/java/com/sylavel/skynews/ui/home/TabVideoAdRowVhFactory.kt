/*
 * Builds a TabVideoAdRowVh for the given parent view group. Its subscription callback calls the
 * fragment's onSubscribeNowButtonClick when invoked.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.TabVideoAdRowVh

/**
 * Provides a video ad row view holder
 */
internal class TabVideoAdRowVhFactory(
    private val fragment: HomeSectionFragment,
) : (ViewGroup) -> BaseVh {

    override fun invoke(it: ViewGroup) = TabVideoAdRowVh(
        parent = it,
        subscriptionCallback = SubscribeNowClick(fragment)
    )
}
