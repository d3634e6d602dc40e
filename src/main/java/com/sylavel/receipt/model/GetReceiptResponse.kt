package com.sylavel.receipt.model

/**
 * A stored receipt, with the transactions recorded for it.
 */
data class GetReceiptResponse(
    val attributes: Attributes? = null
) {
    data class Attributes(
        val payload: Payload? = null
    ) {
        data class Payload(
            val receipts: List<Receipt>? = null
        )

        data class Receipt(
            val orgTransactionId: String? = null
        )
    }
}
