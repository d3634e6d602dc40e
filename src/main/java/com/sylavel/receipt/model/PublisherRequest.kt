/*
 * Pairs one Google subscription record with a list of intended orders, as immutable data classes
 * with value equality.
 */
package com.sylavel.receipt.model

data class PublisherRequest(
    val googleSubscription: GoogleSubscription,
    val intendedOrders: List<IntendedOrder>
) {

    /**
     * Both fields default to null, so an order can be built with no arguments.
     */
    data class IntendedOrder(
        val createSubscription: Boolean? = null,
        val siteId: String? = null
    )

    /**
     * Only products is required; other fields default to null, and most time and price values stay
     * strings while startTimeMillis is a Long.
     */
    data class GoogleSubscription(
        val autoRenewing: Boolean? = null,
        val cancelReason: Int? = null,
        val expiryTimeMillis: String? = null,
        val introductoryPriceAmountMicros: String? = null,
        val introductoryPricePeriod: String? = null,
        val linkedPurchaseToken: String? = null,
        val orderId: String? = null,
        val packageName: String? = null,
        val priceAmountMicros: String? = null,
        val priceCurrencyCode: String? = null,
        val productId: String? = null,
        val products: List<String>,
        val purchaseState: Int? = null,
        val purchaseToken: String? = null,
        val purchaseType: Int? = null,
        val startTimeMillis: Long? = null,
        val userCancellationTimeMillis: String? = null,
    )
}
