/*
 * Holds Gson-mapped live coverage fields and derives status checks, the iframe's scheme-and-host
 * prefix and a version with a default.
 */
package com.sylavel.api.content.model.livecoverage

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.regex.Pattern

/**
 * Represents basic status & URL properties for live coverage.
 */
data class LiveCoverageStatus(

        @SerializedName("iframeSrc")
        val iFrameSrc: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("version")
        val version: Int?,

        @SerializedName("theme")
        val theme: String?

): Serializable {
    /**
     * Each status check compares case-sensitively and gives false when status is null.
     */
    val isEnabled get() = status?.equals("enable") ?: false
    fun isDisabled() = status?.equals("disable") ?: false
    fun isNotLive() = status?.equals("not_live") ?: false
    val isArchived get() = status?.equals("archive") ?: false

    val baseUrl: String? get() {
        val src = iFrameSrc ?: return null
        val matcher = Pattern.compile("^(https?://[^/]*)").matcher(src)
        return if (matcher.find()) matcher.group(1) else null
    }

    /**
     * A null version gives -1.
     */
    val liveBlogVersion: Int get() = version?.toInt() ?: -1
}
