/*
 * Wraps the author id, read from the JSON object's nullable "value" key.
 */
package com.sylavel.api.content.model.authorlist

import com.google.gson.annotations.SerializedName

data class IdDetails(
    @SerializedName("value")
    val value: String?
)
