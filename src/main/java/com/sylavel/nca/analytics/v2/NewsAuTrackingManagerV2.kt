/*
 * Lets callers report a screen record or an interaction event record for tracking.
 */
package com.sylavel.nca.analytics.v2

import com.sylavel.nca.analytics.v2.model.interaction.NewsAuEventRecord
import com.sylavel.nca.analytics.v2.model.screen.NewsAuScreenRecord

interface NewsAuTrackingManagerV2 {
    fun screen(event: NewsAuScreenRecord)
    fun action(action: NewsAuEventRecord)
}
