/*
 * Resolves CreationExtras for a view model whose store owner is held in a Lazy, and reads that
 * owner only when the explicit producer is absent or returns null.
 */
package com.sylavel.skynews.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Uses the given extras when available, otherwise the owner's defaults or empty extras.
public class HomeSectionViewModelExtrasProducer(
    internal val extrasProducer: Function0<CreationExtras>?,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras: CreationExtras? = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading value forces the lazy owner, so the owner is never resolved when explicit extras
        // are returned.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if ((owner is HasDefaultViewModelProviderFactory)) (owner.defaultViewModelCreationExtras) else (CreationExtras.Empty)
    }
}
