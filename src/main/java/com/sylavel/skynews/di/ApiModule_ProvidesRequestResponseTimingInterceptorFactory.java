/*
 * Returns the RequestResponseTimingInterceptor from the module's no-argument provider.
 * Preconditions throws a NullPointerException instead of letting a null interceptor through.
 */
package com.sylavel.skynews.di;

import com.sylavel.commonapi.utils.RequestResponseTimingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApiModule_ProvidesRequestResponseTimingInterceptorFactory implements Provider {
    public static RequestResponseTimingInterceptor providesRequestResponseTimingInterceptor(ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesRequestResponseTimingInterceptor());
    }
}
