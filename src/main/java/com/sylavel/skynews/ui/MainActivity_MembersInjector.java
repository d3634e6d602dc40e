/*
 * Holds static setters that write a FirebaseRemoteConfigManager and a tracking context straight
 * into a MainActivity's fields, one field per method, so they can run in either order.
 */
package com.sylavel.skynews.ui;

import com.sylavel.abtesting.FirebaseRemoteConfigManager;
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Assigns with no null check, so whatever is passed, null included, ends up in the field.
   */
  public static void injectFirebaseRemoteConfigManager(MainActivity activity,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    activity.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectTrackingContext(MainActivity activity,
      NewsAuTrackingContextV2 trackingContext) {
    activity.trackingContext = trackingContext;
  }
}
