/*
 * Screen record for a podcast episode page, forwarding its tracking metadata to the base.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

class PodcastEpisodePageViewRecord(val metaData: TrackingMetadata) : NewsAuScreenRecord(metaData)
