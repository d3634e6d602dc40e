/*
 * Creates the OpinionAPI service from a Retrofit through the module, with Dagger's null check on
 * the returned service.
 */
package com.sylavel.commonapi.di;

import com.sylavel.commonapi.service.OpinionAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideOpinionApiFactory implements Provider {
  public static OpinionAPI provideOpinionApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpinionApi(retrofit));
  }
}
