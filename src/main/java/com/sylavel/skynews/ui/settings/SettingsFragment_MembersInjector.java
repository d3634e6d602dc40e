/*
 * Fills a SettingsFragment's tracking context from a stored provider. The constructor, or create,
 * keeps the provider. On each call, injectMembers asks that provider for a value and passes it to
 * the static injectTrackingContext. Callers that already hold a value can call
 * injectTrackingContext directly.
 */
package com.sylavel.skynews.ui.settings;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<NewsAuTrackingContextV2> trackingContextProvider;

  public SettingsFragment_MembersInjector(
      Provider<NewsAuTrackingContextV2> trackingContextProvider) {
    this.trackingContextProvider = trackingContextProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<NewsAuTrackingContextV2> trackingContextProvider) {
    return new SettingsFragment_MembersInjector(trackingContextProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectTrackingContext(instance, trackingContextProvider.get());
  }

  public static void injectTrackingContext(SettingsFragment instance,
      NewsAuTrackingContextV2 trackingContext) {
    instance.trackingContext = trackingContext;
  }
}
