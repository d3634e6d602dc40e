/*
 * Passes the NewsAuTrackingContextV2 tracker and then the Application to the module, in that
 * order. It returns the PodcastAnalyticsTracker. The comment tracker factory takes the same two
 * types in the reverse order, and here a null result throws a NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.handset.podcast.analytics.PodcastAnalyticsTracker;
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidePodcastAnalyticsTrackerFactory implements Provider {
    public static PodcastAnalyticsTracker providePodcastAnalyticsTracker(AppModule module, NewsAuTrackingContextV2 tracker, Application application) {
        return Preconditions.checkNotNullFromProvides(module.providePodcastAnalyticsTracker(tracker, application));
    }
}
