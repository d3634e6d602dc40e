package com.sylavel.receipt.model

/**
 * Outcome of the last query of the store's purchases.
 */
sealed class SkuPurchaseFetchStatus

object Success : SkuPurchaseFetchStatus()

object Failed : SkuPurchaseFetchStatus()
