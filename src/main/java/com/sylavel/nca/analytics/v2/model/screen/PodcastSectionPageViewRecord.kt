/*
 * Screen record for a podcast section, handing metadata to the sealed base.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

class PodcastSectionPageViewRecord(val metaData: TrackingMetadata): NewsAuScreenRecord(metaData)
