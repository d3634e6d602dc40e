/*
 * Picks the factory for a view model whose store owner is resolved lazily, and forces that owner
 * on every call.
 */
package com.sylavel.skynews.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Prefers the owner's default factory and falls back to the fragment's.
public class HomeSectionViewModelFactoryProducer(
    internal val fragment: Fragment,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here,
        // which sends the lookup to the fragment's own default factory.
        val ownerFactory: ViewModelProvider.Factory? = if ((owner is HasDefaultViewModelProviderFactory)) {
            (owner.defaultViewModelProviderFactory)
        } else {
            null
        }
        return if (ownerFactory != null) (ownerFactory) else (fragment.defaultViewModelProviderFactory)
    }
}
