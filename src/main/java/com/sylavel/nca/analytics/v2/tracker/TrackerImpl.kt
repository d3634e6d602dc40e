/*
 * Passes every Tracker call on to an AEPTrackingManager, except start, which runs its own setup in
 * the given scope.
 */
package com.sylavel.nca.analytics.v2.tracker

import android.app.Activity
import android.app.Application
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrackerImpl(
    private val coroutineScope: CoroutineScope,
    private val aepTrackingManager: AEPTrackingManager,
    private val application: Application
) : Tracker {

    override fun start(onTrackerStart: (() -> Unit)?) {
        // init runs before start in one coroutine, and onTrackerStart fires only after both
        // return, so it runs after the caller's start call has already returned.
        coroutineScope.launch {
            aepTrackingManager.init(application)
            aepTrackingManager.start(null)
            onTrackerStart?.invoke()
        }
    }

    override fun setDefaultTrackingMetadata(data: TrackingMetadata) {
        aepTrackingManager.setDefaultTrackingMetadata(data)
    }

    override fun registerLifecycleOnResume(activity: Activity) {
        aepTrackingManager.registerLifecycleOnResume(activity)
    }

    override fun registerLifecycleOnPause(activity: Activity) {
        aepTrackingManager.registerLifecycleOnPause(activity)
    }
}
