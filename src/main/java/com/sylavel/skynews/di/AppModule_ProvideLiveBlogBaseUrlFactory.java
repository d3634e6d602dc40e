/*
 * Passes the Application to the module and returns the live blog base URL string. A null value
 * raises a NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvideLiveBlogBaseUrlFactory implements Provider {
    public static String provideLiveBlogBaseUrl(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideLiveBlogBaseUrl(application));
    }
}
