package com.sylavel.receipt.model

/**
 * Envelope of every receipt API request and response.
 */
data class MosaicBaseData<T>(
    val data: T?,
    val errors: Any? = null
)
