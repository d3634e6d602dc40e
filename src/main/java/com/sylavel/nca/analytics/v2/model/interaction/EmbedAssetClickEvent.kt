/*
 * Wraps tracking metadata as an action record for an embed asset click.
 */
package com.sylavel.nca.analytics.v2.model.interaction

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

data class EmbedAssetClickEvent(val metadata: TrackingMetadata) : NewsAuEventRecord(metadata)
