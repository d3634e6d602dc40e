/*
 * Creates a GenericHeaderVh for the given parent, handing it a GenericCarousalIndexNavigation
 * bound to the fragment.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.GenericHeaderVh

internal class HomeSectionGenericHeaderVhFactory(
    private val fragment: HomeSectionFragment
) : Function1<ViewGroup, BaseVh> {
    override fun invoke(it: ViewGroup): BaseVh = GenericHeaderVh(it, GenericCarousalIndexNavigation(fragment))
}
