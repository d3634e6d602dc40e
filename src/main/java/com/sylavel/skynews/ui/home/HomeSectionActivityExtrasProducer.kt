/*
 * Supplies CreationExtras for a view model scoped to the hosting activity: extras from the
 * optional producer win if they are non-null, and only otherwise is the activity consulted.
 */
package com.sylavel.skynews.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras when available, otherwise the activity's default extras.
public class HomeSectionActivityExtrasProducer(
    internal val extrasProducer: Function0<CreationExtras>?,
    internal val fragment: Fragment,
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras: CreationExtras? = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // requireActivity throws when the fragment is not attached, so this fallback only works
        // while attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
