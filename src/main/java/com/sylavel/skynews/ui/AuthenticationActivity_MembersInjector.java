/*
 * Supplies a static setter that writes the tracking context straight into an
 * AuthenticationActivity's trackingContext field, so that field must be visible to this package.
 */
package com.sylavel.skynews.ui;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class AuthenticationActivity_MembersInjector
    implements MembersInjector<AuthenticationActivity> {
  public static void injectTrackingContext(AuthenticationActivity activity,
      NewsAuTrackingContextV2 trackingContext) {
    activity.trackingContext = trackingContext;
  }
}
