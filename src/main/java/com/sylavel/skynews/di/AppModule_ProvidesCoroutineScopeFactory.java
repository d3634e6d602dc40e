/*
 * Returns the module's CoroutineScope from a no-argument provider. It throws a
 * NullPointerException rather than handing back null.
 */
package com.sylavel.skynews.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class AppModule_ProvidesCoroutineScopeFactory implements Provider {
    public static CoroutineScope providesCoroutineScope(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesCoroutineScope());
    }
}
