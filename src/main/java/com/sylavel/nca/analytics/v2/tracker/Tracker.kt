/*
 * Contract for a tracker that is started once, takes default metadata and is told when activities
 * resume and pause.
 */
package com.sylavel.nca.analytics.v2.tracker

import android.app.Activity
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

interface Tracker {

    fun start(onTrackerStart: (() -> Unit)? = null)
    fun setDefaultTrackingMetadata(data: TrackingMetadata)

    fun registerLifecycleOnResume(activity: Activity)
    fun registerLifecycleOnPause(activity: Activity)
}
