/*
 * Supplies a static setter that writes the tracking context straight into a RoadBlockFragment's
 * trackingContext field.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class RoadBlockFragment_MembersInjector implements MembersInjector<RoadBlockFragment> {
  public static void injectTrackingContext(RoadBlockFragment fragment,
      NewsAuTrackingContextV2 trackingContext) {
    fragment.trackingContext = trackingContext;
  }
}
