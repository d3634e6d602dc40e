/*
 * Connects Google Play subscription state to two backend data sources and keeps two auth tokens
 * that survive restarts. The init block builds a BillingDataSource for the product ids and
 * observes its purchase map and fetch status, then publishes them as the LiveData values
 * billingDataUpdated and isPlayStoreSubscribed. The token properties cache their values in memory
 * and store them as Gson JSON in private SharedPreferences. connectAccount runs its steps in a
 * fixed order: purchase check, receipt upload, user lookup, account link; it returns false as soon
 * as any step fails.
 */
package com.sylavel.receipt

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.sylavel.receipt.datasource.BillingDataSource
import com.sylavel.receipt.datasource.CommerceDataSource
import com.sylavel.receipt.datasource.MosaicDataSource
import com.sylavel.receipt.model.Auth0Token
import com.sylavel.receipt.model.Failed
import com.sylavel.receipt.model.MosaicToken
import com.sylavel.receipt.model.SkuPurchaseFetchStatus
import com.sylavel.receipt.model.Success

class ReceiptService(
    internal val context: Context,
    internal val originApplicationName: String,
    internal val sourceApplicationName: String,
    internal val appId: String,
    internal val skuMonthlySubscription: String,
    skuList: Array<String>?,
    base64EncodedPublicKey: String,
    internal val mosaicClientId: String,
    internal val mosaicClientSecret: String,
    internal val mosaicApiKey: String,
    internal val auth0ClientId: String,
    internal val auth0ClientSecret: String,
    internal val commerceApiKey: String,
    internal val siteId: String,
    internal val dataSource: DataSource = DataSource.PROD
) {

    companion object {
        private const val KEY_AUTH0_TOKEN = "key_auth0_token"
        private const val KEY_MOSAIC_TOKEN = "key_mosaic_token"
        private const val RECEIPT_SERVICE_SHARED_PREFERENCE_NAME = "receipt_service_shared_preference"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(RECEIPT_SERVICE_SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * When the field is null, the getter parses the stored JSON but does not assign the result
     * back to field, so each such read parses again. A missing or blank string gives null. Setting
     * null stores Gson's text "null", which reads back as null.
     */
    internal var auth0Token: Auth0Token? = null
        get() {
            var token = field
            if (token == null) {
                val tokenString = sharedPreferences.getString(KEY_AUTH0_TOKEN, null)?.takeIf { it.isNotBlank() }
                token = tokenString?.let { gson.fromJson(it, Auth0Token::class.java) }
            }
            return token
        }
        set(value) {
            field = value
            sharedPreferences.edit().putString(KEY_AUTH0_TOKEN, gson.toJson(value)).apply()
        }

    /**
     * Follows the same read and write rules as auth0Token, under KEY_MOSAIC_TOKEN.
     */
    internal var mosaicToken: MosaicToken? = null
        get() {
            var token = field
            if (token == null) {
                val tokenString = sharedPreferences.getString(KEY_MOSAIC_TOKEN, null)?.takeIf { it.isNotBlank() }
                token = tokenString?.let { gson.fromJson(it, MosaicToken::class.java) }
            }
            return token
        }
        set(value) {
            field = value
            sharedPreferences.edit().putString(KEY_MOSAIC_TOKEN, gson.toJson(value)).apply()
        }

    /**
     * Assigned in init, after sharedPreferences is set, so the token accessors work only once
     * construction has finished.
     */
    private var gson: Gson
    private val billingDataSource: BillingDataSource
    private val mosaicDataSource: MosaicDataSource
    private val commerceDataSource: CommerceDataSource

    private val _billingDataUpdated: MutableLiveData<Boolean>
    val billingDataUpdated: LiveData<Boolean>
        get() = _billingDataUpdated

    private val _isPlayStoreSubscribed: MutableLiveData<Boolean>
    val isPlayStoreSubscribed: LiveData<Boolean>
        get() = _isPlayStoreSubscribed

    init {
        gson = Gson()
        _billingDataUpdated = MutableLiveData()
        _isPlayStoreSubscribed = MutableLiveData()
        // A null or empty skuList falls back to the monthly SKU alone. ["a","b"] uses only a and
        // b, and the monthly SKU is not added unless it is listed.
        val archiveProductIds: List<String> = if (skuList.isNullOrEmpty()) {
            listOf(skuMonthlySubscription)
        } else {
            skuList.toList()
        }
        billingDataSource = BillingDataSource(context, base64EncodedPublicKey, archiveProductIds)
        // These observers are never removed. Every emission of the purchase map posts true, and
        // nothing here posts false.
        billingDataSource.skuPurchaseMap.observeForever {
            _billingDataUpdated.value = true
        }
        billingDataSource.skuPurchaseFetchStatus.observeForever {
            onPurchaseFetchStatusChange(it)
        }
        mosaicDataSource = MosaicDataSource(receiptService = this)
        commerceDataSource = CommerceDataSource(receiptService = this)
    }

    /**
     * Success reports whether any purchase exists, and Failed reports false. Any other status
     * keeps the last published value.
     */
    private fun onPurchaseFetchStatusChange(skuPurchaseFetchStatus: SkuPurchaseFetchStatus) {
        when (skuPurchaseFetchStatus) {
            Success -> _isPlayStoreSubscribed.value = billingDataSource.isAnyPurchased()
            Failed ->  _isPlayStoreSubscribed.value = false
            else -> {}
        }
    }

    /**
     * Reads the billing source directly, so it can differ from the LiveData until the next fetch
     * status arrives.
     */
    fun isPlayStoreSubscribed(): Boolean = billingDataSource.isAnyPurchased()

    fun subscribe(emailId: String?, activity: Activity, productId: String) {
        billingDataSource.launchBillingFlow(productId, activity)
    }

    fun addPurchasesUpdatedListener(listener: (Int) -> Unit) {
        billingDataSource.addPurchasesUpdatedListener(listener)
    }

    fun removePurchasesUpdatedListener(listener: (Int) -> Unit) {
        billingDataSource.removePurchasesUpdatedListener(listener)
    }

    /**
     * Checks only the monthly SKU. The !! assumes isPurchased implies that getPurchase returns a
     * purchase. Without a purchase or orderId the result is false; otherwise the backend decides.
     */
    suspend fun isPurchaseTokenUsed(): Boolean {
        return if (billingDataSource.isPurchased(skuMonthlySubscription)) {
            val purchase = billingDataSource.getPurchase(skuMonthlySubscription)!!
            val orderId = purchase.orderId
            if (orderId != null) {
                mosaicDataSource.isPurchaseUsed(orderId)
            } else {
                // there is no orderId
                false
            }
        } else {
            false
        }
    }

    suspend fun checkEmailExist(email: String?): Boolean {
        // A null email returns false without any network call.
        return commerceDataSource.validateEmail(email ?: return false)
    }

    suspend fun connectAccount(email: String?): Boolean {
        // Each step needs the one before it. Note that a null email is rejected only after the
        // receipt has already been added.
        if (isPlayStoreSubscribed().not()) return false

        val purchase: Purchase = billingDataSource.getPurchase(skuMonthlySubscription) ?: return false

        // Removes the "Purchase. Json: " prefix from Purchase.toString() so that only the text
        // after it is sent.
        val addReceiptSuccessful = mosaicDataSource.addReceipt(purchase.toString().replace("Purchase. Json: ", ""))

        if (addReceiptSuccessful.not()) return false

        val auth0UserInfo = commerceDataSource.getUserInfo(email ?: return false)

        val userId = auth0UserInfo?.userId
        val thinkId = auth0UserInfo?.thinkId

        // Both ids must be present to link the publisher account with the purchase.
        if (userId == null || thinkId == null) return false

        return commerceDataSource.publisherAccount(userId, thinkId, purchase)
    }

    suspend fun getPriceDetails(archivedProductIds: List<String>?): List<BillingDataSource.SubscriptionPriceDetails>? {
        // A null list returns null rather than an empty list.
        return archivedProductIds?.let { billingDataSource.getSubscriptionPriceDetails(it) }
    }

    /**
     * Chooses the backend environment; the constructor defaults to PROD.
     */
    enum class DataSource {
        SIT, UAT, PROD
    }

}
