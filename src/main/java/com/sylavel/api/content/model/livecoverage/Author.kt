/*
 * Gson model for a live-coverage author, whose avatar arrives as an HTML snippet rather than a
 * bare URL.
 */
package com.sylavel.api.content.model.livecoverage

import androidx.core.text.HtmlCompat
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class Author(
    @SerializedName("id")
    val id: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    val avatar: String
) {
    /**
     * Pulls the first src='...' value out of avatar, and returns null when nothing matches or
     * parsing throws; only single-quoted src attributes match.
     */
    val avatarUrl: String? get() {
        return try {
            var avatarURL: String? = null
            val m = Pattern.compile("src='(.*?)'").matcher(avatar)
            if (m.find()) {
                // Decodes HTML entities, so "a.png?x=1&amp;y=2" becomes "a.png?x=1&y=2".
                avatarURL = HtmlCompat.fromHtml(m.group(1) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }
            avatarURL
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
