package com.sylavel.receipt.model

/**
 * Result code and message of a commerce or receipt call, also read from error bodies.
 */
data class AccountOrderInfo(
    val code: Int? = null,
    val message: String? = null
)
