/*
 * Loads the monthly subscription's pricing phase from the app's receipt service once, when the
 * view model is created, and exposes it as a StateFlow. It also exposes the application-wide
 * entitlement status for the screen to observe.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.sylavel.receipt.utils.getMonthlyPrice
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.ui.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BreachViewModel(
    private val application: Application
) :
    BaseViewModel(application) {

    /**
     * Stays null until the fetch finishes, and stays null if there are no price details or no
     * matching product.
     */
    private val _priceDetails = MutableStateFlow<ProductDetails.PricingPhase?>(null)
    val priceDetails: StateFlow<ProductDetails.PricingPhase?> = _priceDetails
    val entitlementStatus = (application as SNApp).entitlementStatus

    init {
        fetchProductPriceDetails()
    }

    private fun fetchProductPriceDetails() {
        val products = listOf(
            "au.com.skynews.stream.monthly"
        )
        // The lookup runs on the IO dispatcher and is cancelled along with viewModelScope when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val receiptService = (application as SNApp).receiptService
            val priceDetails = receiptService.getPriceDetails(products)
            val determinedPhase = priceDetails?.firstOrNull {
                it.productId == "au.com.skynews.stream.monthly"
            }?.pricingPhases?.getMonthlyPrice()
            _priceDetails.value = determinedPhase
        }
    }
}
