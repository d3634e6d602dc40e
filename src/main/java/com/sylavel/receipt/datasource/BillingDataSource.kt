/*
 * Wraps the Play Billing client for subscription products: it connects on construction, retries
 * with a growing delay when setup fails or the service drops, and after a successful setup loads
 * product details and then current purchases into two concurrent maps mirrored to LiveData.
 * Purchase flows start from the cached product details, and their results arrive in
 * onPurchasesUpdated, which stores each purchase by SKU, acknowledges valid unacknowledged ones
 * and queries purchases again if an acknowledgement succeeded. Outside listeners receive the raw
 * response code of every purchase update. Entitlement checks read the purchase map and require a
 * purchased, acknowledged state with a valid signature.
 */
package com.sylavel.receipt.datasource

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.sylavel.receipt.R
import com.sylavel.receipt.model.Failed
import com.sylavel.receipt.model.SkuPurchaseFetchStatus
import com.sylavel.receipt.model.Success
import com.sylavel.receipt.utils.Security
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the billing client's purchase listener, its connection listener and a process
 * lifecycle observer; base64Key goes to every signature check, and allKnownSubscriptionSkus is
 * both the product list queried after setup and the filter used by isAnyPurchased.
 */
class BillingDataSource(
    private val context: Context,
    private val base64Key: String,
    private val allKnownSubscriptionSkus: List<String>
) : PurchasesUpdatedListener, BillingClientStateListener, DefaultLifecycleObserver {

    /**
     * Each listener is called with the response code at the end of every onPurchasesUpdated,
     * whatever the code, in the order added.
     */
    private val purchasesUpdatedListeners: MutableList<(Int) -> Unit> = mutableListOf()
    /**
     * Coroutines launched here start on the main thread, which is what lets the status LiveData be
     * set through value rather than postValue.
     */
    private val mainScope = MainScope()
    /**
     * Built with this object as its listener, so results of a purchase flow come back to
     * onPurchasesUpdated.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(context).setListener(this)
            .enablePendingPurchases().build()

    /**
     * Current retry delay in milliseconds; doubled after each wait and reset to the minimum after
     * a successful setup.
     */
    private var retryConnectInterval = RETRY_INTERVAL_MIN

    /**
     * Keyed by product ID; the LiveData fields below are posted these same map instances, so
     * observers also see later writes.
     */
    private val _skuDetailsMap = ConcurrentHashMap<String, ProductDetails>()
    /**
     * One purchase can sit under several keys, one per SKU it contains; entries here are only
     * added or replaced.
     */
    private val _skuPurchaseMap = ConcurrentHashMap<String, Purchase>()

    /**
     * Declared as LiveData but created as MutableLiveData, so the class casts them back to post; a
     * null skuDetailsMap value means details were never posted, which launchBillingFlow checks.
     */
    internal val skuDetailsMap: LiveData<Map<String, ProductDetails>> = MutableLiveData()
    internal val skuPurchaseMap: LiveData<Map<String, Purchase>> = MutableLiveData()

    /**
     * Set to Success or Failed after each purchase query, and to Failed whenever setup fails.
     */
    private val _skuPurchaseFetchStatus = MutableLiveData<SkuPurchaseFetchStatus>()
    val skuPurchaseFetchStatus: LiveData<SkuPurchaseFetchStatus> = _skuPurchaseFetchStatus

    /**
     * Registering with the process lifecycle makes onResume query purchases each time the app
     * returns to the foreground; addObserver has to run on the main thread, so construction must
     * happen there.
     */
    init {
        billingClient.startConnection(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onBillingServiceDisconnected() {
        retryConnection()
    }

    private fun retryConnection() {
        // Waits first, then reconnects; the outcome arrives again in onBillingSetupFinished, which
        // either resets the interval or schedules another retry.
        mainScope.launch {
            retryConnectInterval = sleep(retryConnectInterval)
            billingClient.startConnection(this@BillingDataSource)
        }
    }

    // Waits for the given time and returns the doubled interval, capped at the maximum.
    private suspend fun sleep(delay: Long): Long {
        delay(delay)
        // From the 1000 ms minimum the waits run 1 s, 2 s, 4 s up to 512 s; the next doubling,
        // 1,024,000, is capped by min to 900,000 (15 minutes) and stays there.
        return min(2 * delay, RETRY_INTERVAL_MAX)
    }

    /**
     * Only OK resets the backoff and loads data; every other code marks the status Failed and
     * schedules another connection attempt.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logBillingResult(billingResult, "onBillingSetupFinished:")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                retryConnectInterval = RETRY_INTERVAL_MIN
                // Details are loaded before purchases, one after the other in the same coroutine;
                // the boolean from querySkuDetails is not used here.
                MainScope().launch {
                    querySkuDetails()
                    queryPurchases()
                }
            }
            else -> {
                // Only these two codes show a message to the user; other failures retry without
                // one.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ||
                    billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                ) {
                    Toast.makeText(context, R.string.service_unavailable, Toast.LENGTH_LONG).show()
                }
                _skuPurchaseFetchStatus.value = Failed
                retryConnection()
            }
        }
    }

    // Fetch details for all skus mentioned in [allKnownSubscriptionSkus]
    private suspend fun querySkuDetails(): Boolean {
        // Returns true only when the query succeeded with at least one product; an empty or null
        // list leaves the map and LiveData untouched, so skuDetailsMap stays null if nothing was
        // ever found.
        fun updateDetail(detailsResult: ProductDetailsResult): Boolean {
            logBillingResult(detailsResult.billingResult, "querySkuDetails:")
            if (detailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                detailsResult.productDetailsList?.takeIf { it.isNotEmpty() }?.let { productList ->
                    for (skuDetails in productList) {
                        _skuDetailsMap[skuDetails.productId] = skuDetails
                    }
                    (skuDetailsMap as MutableLiveData<Map<String, ProductDetails>>).postValue(_skuDetailsMap)
                    return true
                }
            }
            return false
        }

        // The request is built and sent off the main thread; each known SKU becomes one SUBS
        // product entry.
        val detailsResult = withContext(Dispatchers.IO) {
            val params = QueryProductDetailsParams.newBuilder()
            val productList = arrayListOf<QueryProductDetailsParams.Product>()
            for (sku in allKnownSubscriptionSkus) {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                productList.add(product)
            }
            billingClient.queryProductDetails(params.setProductList(productList).build())
        }
        return updateDetail(detailsResult)
    }

    // Queries current subscription purchases; called after billing setup, on resume
    // and after a successful acknowledgement in onPurchasesUpdated.
    private suspend fun queryPurchases() {
        // On OK every SKU of every returned purchase is written into the map and the status
        // becomes Success; otherwise the map is left as it was and the status becomes Failed.
        // Setting value directly holds because callers launch in main scopes and withContext
        // returns to the caller's dispatcher.
        fun updatePurchase(result: PurchasesResult) {
            logBillingResult(result.billingResult, "queryPurchases:")
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in result.purchasesList) {
                    for (sku in purchase.skus) {
                        _skuPurchaseMap[sku] = purchase
                    }
                }
                (skuPurchaseMap as MutableLiveData<Map<String, Purchase>>).postValue(_skuPurchaseMap)
                _skuPurchaseFetchStatus.value = Success
            } else {
                _skuPurchaseFetchStatus.value = Failed
            }
        }

        val purchasesResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS)
        }
        updatePurchase(purchasesResult)
    }

    // Callback after a purchase flow.
    // Stores the purchases and acknowledges them, then queries purchases again
    // if any acknowledgement succeeded.
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        logBillingResult(billingResult, "onPurchasesUpdated:")
        // Purchases are stored and acknowledged only on OK; cancellations and errors go straight
        // to the listeners.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            mainScope.launch {
                var acknowledgeSuccess = false
                purchases?.let { _purchases ->
                    for (purchase in _purchases) {
                        for (sku in purchase.skus) {
                            _skuPurchaseMap[sku] = purchase

                            // True only when an acknowledge call for this purchase was answered
                            // OK, and any single true triggers the later re-query.
                            if (handlePurchase(purchase)) {
                                acknowledgeSuccess = true
                            }
                        }
                    }
                    (skuPurchaseMap as MutableLiveData<Map<String, Purchase>>).postValue(_skuPurchaseMap)
                    // The map was already posted with the purchases as received; the re-query, if
                    // any, follows this 1000 ms pause.
                    delay(ACKNOWLEDGE_DELAY)
                    if (acknowledgeSuccess) {
                        queryPurchases()
                    }
                }
            }
        }
        // Trigger callback for new purchase, user cancelled purchase or error
        purchasesUpdatedListeners.forEach {
            it(billingResult.responseCode)
        }
    }

    /**
     * Pending, badly signed or already acknowledged purchases return false without any call to the
     * billing client.
     */
    private suspend fun handlePurchase(purchase: Purchase): Boolean {
        if ((purchase.purchaseState == Purchase.PurchaseState.PURCHASED) &&
            isSignatureValid(purchase) &&
            !purchase.isAcknowledged
        ) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params).apply {
                logBillingResult(this, "acknowledgePurchase:")
                return responseCode == BillingClient.BillingResponseCode.OK
            }
        } else {
            // Invalid purchase, do nothing.
        }
        return false
    }

    // External callback
    fun addPurchasesUpdatedListener(listener: (Int) -> Unit) {
        // Removal needs the same lambda instance; a lambda added twice runs twice per update until
        // removed twice.
        purchasesUpdatedListeners.add(listener)
    }

    // External callback
    fun removePurchasesUpdatedListener(listener: (Int) -> Unit) {
        purchasesUpdatedListeners.remove(listener)
    }

    // Kick start the purchase
    internal fun launchBillingFlow(sku: String, activity: Activity) {
        // Does nothing when the SKU has no cached details or no offers, so an unknown SKU fails
        // without a message; otherwise one entry is added per offer, each carrying that offer's
        // token.
        fun normalLaunch(sku: String, activity: Activity) {
            val skuProductDetails = (_skuDetailsMap)[sku]
            val subscriptionOfferDetails = _skuDetailsMap[sku]?.subscriptionOfferDetails
            if (skuProductDetails != null && subscriptionOfferDetails != null) {
                val productDetailsList = arrayListOf<BillingFlowParams.ProductDetailsParams>()
                for (offerDetail in subscriptionOfferDetails) {
                    productDetailsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(skuProductDetails)
                            .setOfferToken(offerDetail.offerToken)
                            .build()
                    )
                }
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsList)
                    .build()
                // The result of starting the flow is only logged; the purchase outcome arrives
                // later in onPurchasesUpdated.
                val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
                logBillingResult(responseCode, "launchBillingFlow:")
            }
        }

        // When details were never posted they are fetched first, and if that yields no products
        // the user is told to try again; once posted, the cached map is used without refreshing.
        if (skuDetailsMap.value == null) {
            mainScope.launch {
                if (querySkuDetails()) {
                    normalLaunch(sku, activity)
                } else {
                    Toast.makeText(context, R.string.try_again, Toast.LENGTH_LONG).show()
                }
            }
        } else {
            normalLaunch(sku, activity)
        }
    }

    /**
     * Reads only the cached map, so it reflects the last query or purchase update; a missing SKU
     * returns false.
     */
    internal fun isPurchased(sku: String): Boolean {
        _skuPurchaseMap[sku]?.let { purchase ->
            return (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) && purchase.isAcknowledged && isSignatureValid(
                purchase
            )
        } ?: return false
    }

    /**
     * Applies the isPurchased test to each entry but also requires the key to be among
     * allKnownSubscriptionSkus, stopping at the first match.
     */
    internal fun isAnyPurchased(): Boolean {
        _skuPurchaseMap.forEach { (key, purchase) ->
            if ((purchase.purchaseState == Purchase.PurchaseState.PURCHASED) && purchase.isAcknowledged && isSignatureValid(
                    purchase
                ) && allKnownSubscriptionSkus.contains(key)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the stored purchase whatever its state or signature, or null when the SKU was never
     * seen.
     */
    internal fun getPurchase(sku: String): Purchase? {
        return _skuPurchaseMap[sku]
    }

    /**
     * The result rests entirely on Security.verifyPurchase, given the constructor key, the
     * purchase JSON and its signature.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(base64Key, purchase.originalJson, purchase.signature)
    }

    /**
     * Fires when the whole app process comes to the foreground, not per activity.
     */
    override fun onResume(owner: LifecycleOwner) {
        mainScope.launch {
            queryPurchases()
        }
    }

    /**
     * Price view of one subscription: the pricing phases of all its offers, flattened in offer
     * order.
     */
    data class SubscriptionPriceDetails(
        val productId: String?,
        val pricingPhases: List<ProductDetails.PricingPhase>?,
    )

    /**
     * Unlike querySkuDetails, this runs in the caller's context, leaves the cached maps alone and
     * ignores the response code; a null product list gives an empty result, and a product without
     * offers gets null phases.
     */
    suspend fun getSubscriptionPriceDetails(skuList: List<String>): List<SubscriptionPriceDetails> {
        val productList = skuList.map { skuId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val queryProductParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)

        return billingClient.queryProductDetails(queryProductParams.build())
            .productDetailsList?.map { productDetails ->
                SubscriptionPriceDetails(
                    productDetails.productId,
                    pricingPhases = productDetails.subscriptionOfferDetails?.filterNotNull()?.flatMap { offerDetails ->
                        offerDetails.pricingPhases.pricingPhaseList
                    }
                )
            } ?: emptyList()
    }

    private fun logBillingResult(billingResult: BillingResult, messagePrefix: String? = null) {}

    companion object {
        // The maximum delay between connection retries.
        private const val RETRY_INTERVAL_MAX = 15L * 60L * 1000L
        // The minimum delay between connection retries.
        private const val RETRY_INTERVAL_MIN = 1000L
        // Delay before querying purchases again after a purchase update.
        private const val ACKNOWLEDGE_DELAY = 1000L
    }
}
