/*
 * Pairs each stream kind, by length or live, with its string value.
 */
package com.sylavel.nca.analytics.v2.model.trackingmetadata.common

enum class StreamType(val value: String) {
    SNACKABLE("snackable"), LONG_FORM("long form"), SHORT_FORM("shortform"), LIVE("live")
}
