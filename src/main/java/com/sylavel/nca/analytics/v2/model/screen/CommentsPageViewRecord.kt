/*
 * Screen record for the comments view, carrying the given tracking metadata.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

class CommentsPageViewRecord(val metaData: TrackingMetadata): NewsAuScreenRecord(metaData)
