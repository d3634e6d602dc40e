/*
 * Sets a StreamFragment's trackingContext field directly through a static method, assigning
 * whatever value it receives, null included, with no checks.
 */
package com.sylavel.skynews.ui.stream;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class StreamFragment_MembersInjector implements MembersInjector<StreamFragment> {
  public static void injectTrackingContext(StreamFragment instance,
      NewsAuTrackingContextV2 trackingContext) {
    instance.trackingContext = trackingContext;
  }
}
