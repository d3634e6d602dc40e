/*
 * Returns the very fragment it was built with, as a fixed fragment supplier.
 */
package com.sylavel.skynews.ui.home

import androidx.fragment.app.Fragment

public class HomeSectionFragmentProducer(
    internal val fragment: Fragment,
) : Function0<Fragment> {
    public override fun invoke(): Fragment {
        return fragment
    }
}
