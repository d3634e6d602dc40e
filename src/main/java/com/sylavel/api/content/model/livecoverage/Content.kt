/*
 * Gson model for one live-coverage entry, with computed helpers that callers use to filter and
 * display it; timestamps are in seconds and are converted to milliseconds where a Date is needed.
 */
package com.sylavel.api.content.model.livecoverage

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Content(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("render")
    val render: String,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("content")
    val content: String,
    @SerializedName("css_classes")
    val cssClasses: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("authors")
    val authors: List<Author>?,
    @SerializedName("entry_time")
    val entryTime: Long,
    @SerializedName("share_link")
    val shareLink: String,
    @SerializedName("plain_body")
    val plainBody: List<PlainBody>?,
    @SerializedName("key_event")
    val keyEvent: Boolean,
    @SerializedName("key_event_content")
    val keyEventContent: String?,
    @SerializedName("post_pinned_status")
    val postPinnedStatus: Boolean
) {
    /**
     * Uses the device locale's casing rules; a null headline stays null.
     */
    fun getHeadlineInCap(): String? {
        return headline?.uppercase(Locale.getDefault())
    }

    /**
     * The match is case-sensitive, so "Delete" is not treated as a deletion.
     */
    val isTypeDelete: Boolean get() {
        return type.equals("delete")
    }

    /**
     * Converts seconds to milliseconds, so 1700000000 becomes 1700000000000; Long arithmetic keeps
     * this from overflowing.
     */
    val actualEntryTime: Long get() {
        return entryTime * 1000
    }

    fun isKeyEvent(): Boolean {
        return keyEvent
    }
}
