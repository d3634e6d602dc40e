/*
 * Sealed base for action records; it keeps metadata privately, and subclasses expose theirs
 * through their own property.
 */
package com.sylavel.nca.analytics.v2.model.interaction

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

sealed class NewsAuEventRecord (private val data: TrackingMetadata)
