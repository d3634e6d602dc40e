/*
 * Passes the Application to the module's content API provider and returns the resulting
 * ContentAPI. Dagger's Preconditions throws a NullPointerException if the module returns null.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.api.content.service.content.ContentAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApiModule_ProvideContentApiFactory implements Provider {
    public static ContentAPI provideContentApi(ApiModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideContentApi(application));
    }
}
