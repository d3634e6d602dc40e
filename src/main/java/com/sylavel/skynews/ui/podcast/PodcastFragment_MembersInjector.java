/*
 * Writes a supplied tracking context directly into a PodcastFragment's trackingContext field, for
 * callers that already hold the value.
 */
package com.sylavel.skynews.ui.podcast;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class PodcastFragment_MembersInjector implements MembersInjector<PodcastFragment> {
  public static void injectTrackingContext(PodcastFragment instance,
      NewsAuTrackingContextV2 trackingContext) {
    instance.trackingContext = trackingContext;
  }
}
