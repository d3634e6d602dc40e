/*
 * Creates the VideoOnDemandAPI service from a Retrofit through the module. A null service throws
 * instead of being injected.
 */
package com.sylavel.commonapi.di;

import com.sylavel.commonapi.service.VideoOnDemandAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideVideoOnDemandApiFactory implements Provider {
  public static VideoOnDemandAPI provideVideoOnDemandApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoOnDemandApi(retrofit));
  }
}
