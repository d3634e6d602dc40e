/*
 * Hands out the hosting activity's ViewModelStore, so view models created through it outlive the
 * fragment.
 */
package com.sylavel.skynews.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class HomeSectionActivityStoreProducer(
    internal val fragment: Fragment,
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
