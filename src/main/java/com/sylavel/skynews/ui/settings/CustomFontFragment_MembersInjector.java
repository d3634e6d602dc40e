/*
 * Fills a CustomFontFragment's tracking context from a stored provider. The constructor, or
 * create, keeps the provider. On each call, injectMembers asks that provider for a value and
 * passes it to the static injectTrackingContext. Callers that already hold a value can call
 * injectTrackingContext directly.
 */
package com.sylavel.skynews.ui.settings;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFontFragment_MembersInjector implements MembersInjector<CustomFontFragment> {
  private final Provider<NewsAuTrackingContextV2> trackingContextProvider;

  public CustomFontFragment_MembersInjector(
      Provider<NewsAuTrackingContextV2> trackingContextProvider) {
    this.trackingContextProvider = trackingContextProvider;
  }

  public static MembersInjector<CustomFontFragment> create(
      Provider<NewsAuTrackingContextV2> trackingContextProvider) {
    return new CustomFontFragment_MembersInjector(trackingContextProvider);
  }

  @Override
  public void injectMembers(CustomFontFragment instance) {
    injectTrackingContext(instance, trackingContextProvider.get());
  }

  public static void injectTrackingContext(CustomFontFragment instance,
      NewsAuTrackingContextV2 trackingContext) {
    instance.trackingContext = trackingContext;
  }
}
