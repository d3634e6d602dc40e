package com.sylavel.nca.analytics.v2.model.helper

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

/**
 * Holds the app-wide metadata (masthead, device, user) that every mapped event takes its
 * app-wide fields from; empty until the tracker is given one.
 */
object AEPDefaultDataHelper {

    @Volatile
    private var defaultTrackingMetadata = TrackingMetadata()

    fun setAEPTrackingMetadata(trackingMetadata: TrackingMetadata) {
        defaultTrackingMetadata = trackingMetadata
    }

    fun getDefaultTrackingMetadata(): TrackingMetadata = defaultTrackingMetadata
}
