/*
 * Builds the tracking context and the tracker by hand, passing the given coroutine scope on to
 * each constructor.
 */
package com.sylavel.nca.analytics.v2.di

import android.app.Application
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextImpl
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.tracker.AEPTrackingManager
import com.sylavel.nca.analytics.v2.tracker.Tracker
import com.sylavel.nca.analytics.v2.tracker.TrackerImpl
import kotlinx.coroutines.CoroutineScope

object TrackingModule {

    /**
     * Each call builds a new context with its own streams, so callers that need one shared stream
     * must keep and reuse the returned instance.
     */
    fun providesNewsAuTrackingContext(coroutineScope: CoroutineScope): NewsAuTrackingContextV2 =
        NewsAuTrackingContextImpl(coroutineScope)

    fun provideTracker(
        coroutineScope: CoroutineScope, aepTrackingManager: AEPTrackingManager, application: Application
    ): Tracker = TrackerImpl(coroutineScope, aepTrackingManager, application)
}
