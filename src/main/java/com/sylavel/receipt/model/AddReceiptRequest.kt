package com.sylavel.receipt.model

data class AddReceiptRequest(
    val attributes: Attributes,
    val type: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        /**
         * receipt is the store's purchase JSON; store names the store it came from.
         */
        data class Payload(
            val appId: String,
            val sandbox: Boolean,
            val receipt: String,
            val store: String
        )
    }
}
