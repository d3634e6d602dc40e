/*
 * Mirrors AddReceiptRequest's attributes.payload nesting, but adds id and carries only
 * orgTransactionId.
 */
package com.sylavel.receipt.model

data class UpdateReceiptRequest(
    val attributes: Attributes,
    val id: String,
    val type: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        data class Payload(
            val orgTransactionId: String
        )
    }
}
