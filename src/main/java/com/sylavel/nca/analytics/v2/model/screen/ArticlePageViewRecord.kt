/*
 * Screen record for an article view; the metadata goes to the sealed base.
 */
package com.sylavel.nca.analytics.v2.model.screen

import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata

class ArticlePageViewRecord(val metaData: TrackingMetadata): NewsAuScreenRecord(metaData)
