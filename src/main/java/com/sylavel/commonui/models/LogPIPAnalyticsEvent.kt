/*
 * Same single-payload event shape, kept as a separate type so the two events stay distinct.
 */
package com.sylavel.commonui.models

data class LogPIPAnalyticsEvent(
    val analyticData : Any?
)
