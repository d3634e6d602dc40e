/*
 * Fills a ShowsFragment's trackingContext field from a provider: create wraps the provider in an
 * injector, and injectMembers takes one value from it and hands it to the static setter.
 */
package com.sylavel.skynews.ui.stream.shows;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowsFragment_MembersInjector implements MembersInjector<ShowsFragment> {
  /**
   * Held for the injector's lifetime and queried again on every injectMembers call.
   */
  private final Provider<NewsAuTrackingContextV2> trackingContextProvider;

  public ShowsFragment_MembersInjector(Provider<NewsAuTrackingContextV2> trackingContextProvider) {
    this.trackingContextProvider = trackingContextProvider;
  }

  public static MembersInjector<ShowsFragment> create(
      Provider<NewsAuTrackingContextV2> trackingContextProvider) {
    return new ShowsFragment_MembersInjector(trackingContextProvider);
  }

  @Override
  public void injectMembers(ShowsFragment instance) {
    // get runs once per call, so fragments share a single context only if the provider returns the
    // same instance.
    injectTrackingContext(instance, trackingContextProvider.get());
  }

  public static void injectTrackingContext(ShowsFragment instance,
      NewsAuTrackingContextV2 trackingContext) {
    instance.trackingContext = trackingContext;
  }
}
