/*
 * Lists the analytics event names and context-data keys, each with the string that is sent. @Keep
 * keeps the enum and its values when code shrinking runs.
 */
package com.sylavel.skynews.analytics

import androidx.annotation.Keep

@Keep
enum class AnalyticsKeys(val value: String) {
    LAUNCH_STREAM("launchstream"),
    LAUNCH_MENU("launchmenu"),
    LAUNCH_FEATURED("launchfeatured"),
    LAUNCH_LISTEN("launchlisten"),
    OPENED_ITEM_AT_INDEX_LEVEL("storyfromindex"),
    CHANGED_FONT_SIZE("custom font size"),
    ADJUST_FONT_SIZE_MENU_ITEM_TAPPED("adjustfont"),
    FEATURE_NAME("feature.name"),
    FEATURE_CLICK("feature.click"),
    CONTACT_KEY_UPDATE("contact.keyupdate"),
    CAST_PLATFORM("media.castplatform"),
    CAST_STATUS("media.caststatus"),
    CAST_COUNT_EVENT("media.castcount"),
    PIP_EVENT("media.pip"),
}
