/*
 * Writes a supplied tracking context directly into an IndexActivity's trackingContext field, for
 * callers that already hold the value.
 */
package com.sylavel.skynews.ui.index;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  public static void injectTrackingContext(IndexActivity instance,
      NewsAuTrackingContextV2 trackingContext) {
    instance.trackingContext = trackingContext;
  }
}
