/*
 * Supplies a static setter that writes the tracking context straight into a BreachActivity's
 * trackingContext field.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class BreachActivity_MembersInjector implements MembersInjector<BreachActivity> {
  public static void injectTrackingContext(BreachActivity activity,
      NewsAuTrackingContextV2 trackingContext) {
    activity.trackingContext = trackingContext;
  }
}
