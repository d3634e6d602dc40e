/*
 * Writes a supplied tracking context directly into a MenuFragment's trackingContext field, for
 * callers that already hold the value.
 */
package com.sylavel.skynews.ui.menu;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  public static void injectTrackingContext(MenuFragment instance,
      NewsAuTrackingContextV2 trackingContext) {
    instance.trackingContext = trackingContext;
  }
}
