/*
 * Hands a Retrofit instance to the module and returns the SectionConfigAPI it creates. If the
 * module returns null, Preconditions throws a NullPointerException rather than returning it.
 */
package com.sylavel.skynews.di;

import com.sylavel.api.config.service.SectionConfigAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class ApiModule_ProvideSectionConfigApiFactory implements Provider {
    public static SectionConfigAPI provideSectionConfigApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideSectionConfigApi(retrofit));
    }
}
