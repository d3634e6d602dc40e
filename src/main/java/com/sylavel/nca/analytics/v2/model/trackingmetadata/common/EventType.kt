/*
 * Pairs the page-view and custom-event kinds with their dotted string values.
 */
package com.sylavel.nca.analytics.v2.model.trackingmetadata.common

enum class EventType(val value: String) {
    MOBILE_PAGE_VIEW("mobile.pageView"), MOBILE_CUSTOM_EVENT("mobile.customEvent")
}
