/*
 * Screen record for a podcast channel page, passing its tracking metadata to the base.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

class PodcastChannelPageViewRecord(val metaData: TrackingMetadata) : NewsAuScreenRecord(metaData)
