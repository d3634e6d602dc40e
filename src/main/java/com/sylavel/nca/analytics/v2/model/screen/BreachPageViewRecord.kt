/*
 * Breach screen record that passes its tracking metadata up to the base.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

class BreachPageViewRecord(val metaData: TrackingMetadata) : NewsAuScreenRecord(metaData)
