/*
 * Home screen record that forwards its tracking metadata to the sealed base.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

class HomePageViewRecord(val metaData: TrackingMetadata): NewsAuScreenRecord(metaData)
