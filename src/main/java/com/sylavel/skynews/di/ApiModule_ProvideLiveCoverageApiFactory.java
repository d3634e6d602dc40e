/*
 * Turns a Retrofit instance into a LiveCoverageAPI through the module. Dagger's Preconditions
 * throws a NullPointerException if the module returns null.
 */
package com.sylavel.skynews.di;

import com.sylavel.api.content.service.LiveCoverageAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class ApiModule_ProvideLiveCoverageApiFactory implements Provider {
    public static LiveCoverageAPI provideLiveCoverageApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideLiveCoverageApi(retrofit));
    }
}
