/*
 * Event wrapping a nullable analytics payload; two events are equal when their payloads are.
 */
package com.sylavel.commonui.models

data class LogGoogleCastAnalyticsEvent(
    val analyticData : Any?
)
