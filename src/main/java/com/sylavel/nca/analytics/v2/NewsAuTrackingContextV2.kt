/*
 * Exposes screen, action and media records as shared flows for collectors to subscribe to,
 * alongside the screen and action reporting methods it inherits.
 */
package com.sylavel.nca.analytics.v2

import kotlinx.coroutines.flow.SharedFlow
import com.sylavel.nca.analytics.v2.model.interaction.NewsAuEventRecord
import com.sylavel.nca.analytics.v2.model.mediaRecord.NewsAuMediaRecord
import com.sylavel.nca.analytics.v2.model.screen.NewsAuScreenRecord

interface NewsAuTrackingContextV2 : NewsAuTrackingManagerV2 {
    val screenRecord: SharedFlow<NewsAuScreenRecord>
    val actionRecord: SharedFlow<NewsAuEventRecord>
    val mediaRecord: SharedFlow<NewsAuMediaRecord>
}
