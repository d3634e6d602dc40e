/*
 * Builds ConnectAccountViewModel instances from two providers, one for the Application and one for
 * the tracking context. The create method wraps the providers in a factory. Each get call then
 * pulls a value from both providers and hands them to newInstance, which calls the view model's
 * constructor.
 */
package com.sylavel.skynews.ui.accountlinking;

import android.app.Application;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.internal.Provider;

public final class ConnectAccountViewModel_Factory implements Provider<ConnectAccountViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<NewsAuTrackingContextV2> trackingContextProvider;

  public ConnectAccountViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NewsAuTrackingContextV2> trackingContextProvider) {
    this.applicationProvider = applicationProvider;
    this.trackingContextProvider = trackingContextProvider;
  }

  @Override
  public ConnectAccountViewModel get() {
    // Both providers are queried on every call, and newInstance constructs a new object each time,
    // so repeated get calls return distinct view models.
    return newInstance(applicationProvider.get(), trackingContextProvider.get());
  }

  public static ConnectAccountViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NewsAuTrackingContextV2> trackingContextProvider) {
    return new ConnectAccountViewModel_Factory(applicationProvider, trackingContextProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers; get
   * delegates here.
   */
  public static ConnectAccountViewModel newInstance(Application application,
      NewsAuTrackingContextV2 trackingContext) {
    return new ConnectAccountViewModel(application, trackingContext);
  }
}
