/*
 * Hands a Retrofit instance to the module and returns the FirebaseConfigAPI it builds. If the
 * module returns null, Preconditions throws a NullPointerException instead of passing null on.
 */
package com.sylavel.skynews.di;

import com.sylavel.api.config.service.FirebaseConfigAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class ApiModule_ProvideFirebaseConfigApiFactory implements Provider {
    public static FirebaseConfigAPI provideFirebaseConfigApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseConfigApi(retrofit));
    }
}
