/*
 * These functions pick subscription pricing phases by billing period, returning the first match,
 * or null or false when no phase matches.
 */
package com.sylavel.receipt.utils

import com.android.billingclient.api.ProductDetails

/**
 * Returns true only when the first phase with a four-weeks-two-days period shows the price "free",
 * compared case-insensitively; if there is no such phase, the result is false.
 */
fun List<ProductDetails.PricingPhase>.isFreeTrialAvailable(): Boolean {
    return this.firstOrNull { it.billingPeriod == "P4W2D" }
        ?.formattedPrice
        ?.lowercase() == "free"
}

fun List<ProductDetails.PricingPhase>.getMonthlyPrice(): ProductDetails.PricingPhase? {
    return this.firstOrNull {
        it.billingPeriod == "P1M" && it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING
    }
}

fun List<ProductDetails.PricingPhase>.getAnnualPrice(): ProductDetails.PricingPhase? {
    return this.firstOrNull { it.billingPeriod == "P1Y" }
}

/**
 * Matches a single-cycle finite monthly offer, unlike getMonthlyPrice, which requires infinite
 * recurrence.
 */
fun List<ProductDetails.PricingPhase>.getOneMonthOfferPrice(): ProductDetails.PricingPhase? {
    return this.firstOrNull {
        it.billingPeriod == "P1M" && it.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING && it.billingCycleCount == 1
    }
}
