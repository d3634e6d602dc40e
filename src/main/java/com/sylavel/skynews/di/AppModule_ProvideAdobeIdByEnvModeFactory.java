/*
 * Returns the module's Adobe ID string for the environment mode. It throws a NullPointerException
 * rather than returning null.
 */
package com.sylavel.skynews.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvideAdobeIdByEnvModeFactory implements Provider {
    public static String provideAdobeIdByEnvMode(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAdobeIdByEnvMode());
    }
}
