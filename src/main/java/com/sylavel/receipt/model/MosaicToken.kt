package com.sylavel.receipt.model

/**
 * Client-credentials token for the receipt API. expires_in is in seconds; generate_time is the
 * local time in milliseconds when the token arrived, set by the app.
 */
data class MosaicToken(
    val access_token: String? = null,
    val expires_in: String? = null,
    var generate_time: Long? = null
)
