/*
 * Returns the hosting activity's default view model factory on each call, which throws if the
 * fragment is detached at that moment.
 */
package com.sylavel.skynews.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class HomeSectionActivityFactoryProducer(
    internal val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
