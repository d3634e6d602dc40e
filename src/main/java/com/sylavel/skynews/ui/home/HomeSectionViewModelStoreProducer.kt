/*
 * Takes the store from the lazy owner, so the owner is created on first use and the same instance
 * is reused after that.
 */
package com.sylavel.skynews.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class HomeSectionViewModelStoreProducer(
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
