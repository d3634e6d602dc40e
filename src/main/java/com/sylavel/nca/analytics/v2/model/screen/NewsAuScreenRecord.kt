/*
 * Sealed base for screen records, which holds each subclass's tracking metadata privately.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

sealed class NewsAuScreenRecord(private val data: TrackingMetadata)
