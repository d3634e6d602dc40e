/*
 * Helpers over a fetched batch: a date label for its latest update, and its key entries.
 */
@file:JvmName("EntryDataKt")

package com.sylavel.api.content.model.livecoverage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun EntryData.getFormattedTime(): String {
    return try {
        SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(Date(this.latestTimestamp * 1000))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Drops deletion markers and non-key entries; a null list yields an empty one.
 */
fun EntryData.getValidKeyEntries(): List<Content> {
    return this.entries?.filter { it.isTypeDelete.not() && it.keyEvent } ?: emptyList()
}
