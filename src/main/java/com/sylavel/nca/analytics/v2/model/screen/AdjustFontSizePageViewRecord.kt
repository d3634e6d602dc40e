/*
 * Screen record that hands its tracking metadata to the sealed base class.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

class AdjustFontSizePageViewRecord(val metaData: TrackingMetadata): NewsAuScreenRecord(metaData)
