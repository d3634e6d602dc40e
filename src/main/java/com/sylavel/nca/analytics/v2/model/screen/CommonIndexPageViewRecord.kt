/*
 * Screen record for a common index page, passing metadata to the base.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

class CommonIndexPageViewRecord(val metaData: TrackingMetadata): NewsAuScreenRecord(metaData)
