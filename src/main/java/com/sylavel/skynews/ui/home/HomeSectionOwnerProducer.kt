/*
 * Calls the wrapped producer anew on every invoke and caches nothing itself.
 */
package com.sylavel.skynews.ui.home

import androidx.lifecycle.ViewModelStoreOwner

public class HomeSectionOwnerProducer(
    internal val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    public override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
