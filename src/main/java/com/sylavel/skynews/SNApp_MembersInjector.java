/*
 * Static setters, one per @Inject field of SNApp, reachable from Java because a Kotlin lateinit
 * property exposes its backing field with the property's visibility. SNApp.onCreate reads tracker,
 * firebaseRemoteConfigManager and authenticationApiHelper right after super.onCreate(), where
 * Hilt_SNApp triggers injection, so those fields must be set by then.
 */
package com.sylavel.skynews;

import com.sylavel.abtesting.FirebaseRemoteConfigManager;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.au.newsauthapi.auth.repository.AuthenticationApiHelper;
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;
import com.sylavel.nca.analytics.v2.tracker.Tracker;

import dagger.MembersInjector;

/**
 * Each static method sets one field of the application directly, with no null check.
 */
public abstract class SNApp_MembersInjector implements MembersInjector<SNApp> {
  public static void injectTracker(SNApp instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectTrackingContext(SNApp instance,
      NewsAuTrackingContextV2 trackingContext) {
    instance.trackingContext = trackingContext;
  }

  public static void injectFirebaseRemoteConfigManager(SNApp instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectConfig(SNApp instance, AuthenticationConfig config) {
    instance.config = config;
  }

  /**
   * SNApp's authenticationRepository getter reads through this field on every access, so
   * entitlement updates depend on it too.
   */
  public static void injectAuthenticationApiHelper(SNApp instance,
      AuthenticationApiHelper authenticationApiHelper) {
    instance.authenticationApiHelper = authenticationApiHelper;
  }
}
