/*
 * Passes the Application first and the NewsAuTrackingContextV2 tracker second to the module, and
 * returns the CommentAnalyticsTracker it builds. A null result is rejected with a
 * NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.comments.manager.CommentAnalyticsTracker;
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesCommentAnalyticsTrackerFactory implements Provider {
    public static CommentAnalyticsTracker providesCommentAnalyticsTracker(AppModule module, Application application, NewsAuTrackingContextV2 tracker) {
        return Preconditions.checkNotNullFromProvides(module.providesCommentAnalyticsTracker(application, tracker));
    }
}
