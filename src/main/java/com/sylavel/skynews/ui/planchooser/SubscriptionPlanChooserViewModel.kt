/*
 * Fetches subscription price details for two hard-coded product ids as soon as the view model is
 * created, and exposes the results to the plan chooser as read-only flows. The fetch runs in
 * viewModelScope on the IO dispatcher through the app's receipt service. If it fails, the error is
 * only logged and priceDetails stays empty. The loader flag changes only when setProgressing is
 * called.
 */
package com.sylavel.skynews.ui.planchooser

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.brightcove.player.logging.Log
import com.sylavel.receipt.datasource.BillingDataSource
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.ui.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SubscriptionPlanChooserViewModel(private val application: Application) : BaseViewModel(application) {

    var triedAutoConnect = false
    /**
     * This cast assumes the Application is an SNApp; any other type throws ClassCastException
     * during construction.
     */
    val entitlementStatus = (application as SNApp).entitlementStatus

    private val _showLoader = MutableStateFlow(false)
    val showLoader: StateFlow<Boolean> = _showLoader

    /**
     * Observers see an empty list until the fetch finishes; the nullable type also allows null.
     */
    private val _priceDetails = MutableStateFlow<List<BillingDataSource.SubscriptionPriceDetails>?>(emptyList())
    val priceDetails: StateFlow<List<BillingDataSource.SubscriptionPriceDetails>?> = _priceDetails



    /**
     * Because of this, every new instance starts a price request.
     */
    init {
       fetchProductPriceDetails()
    }

    fun setProgressing(state: Boolean){
        _showLoader.value = state
    }

    private fun fetchProductPriceDetails() {
        val productIds = listOf("au.com.skynews.stream.monthly", "au.com.skynews.stream.yearly")

        // The launch is tied to viewModelScope, so the request is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val receiptService = (application as SNApp).receiptService
                val priceList = receiptService.getPriceDetails(productIds)
                _priceDetails.value = priceList
            } catch (e: Exception) {
                Log.e("FetchProductDetails", "Error fetching product details: ${e.message}")
            }
        }
    }
}
