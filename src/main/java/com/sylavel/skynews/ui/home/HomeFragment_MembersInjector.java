/*
 * Supplies a static setter that writes the tracking context straight into a HomeFragment's
 * trackingContext field.
 */
package com.sylavel.skynews.ui.home;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  public static void injectTrackingContext(HomeFragment fragment,
      NewsAuTrackingContextV2 trackingContext) {
    fragment.trackingContext = trackingContext;
  }
}
