/*
 * Provides a commerce account service client that looks up users by Base64-encoded name and
 * reports Google Play subscription purchases, authenticating each call with a client-credentials
 * token. Every public suspend method first asks the nested token generator to refresh the token
 * held on the shared ReceiptService, and the private interceptor then reads that token into the
 * Authorization header. The token is also refreshed once in the background when the data source is
 * constructed. Base URLs follow the service's SIT, UAT or PROD setting unless a local port
 * property overrides them.
 */
package com.sylavel.receipt.datasource

import android.util.Base64
import com.android.billingclient.api.Purchase
import com.sylavel.receipt.ReceiptService
import com.sylavel.receipt.api.Auth0TokenGeneratorApi
import com.sylavel.receipt.api.CommerceApi
import com.sylavel.receipt.model.Auth0Token
import com.sylavel.receipt.model.Auth0UserInfo
import com.sylavel.receipt.model.PublisherRequest
import com.sylavel.receipt.utils.asReceiptException
import com.sylavel.receipt.utils.setLogger
import com.sylavel.receipt.utils.setNewsTimeout
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class CommerceDataSource(private val receiptService: ReceiptService) {

    private val api: CommerceApi
    private val auth0TokenGeneratorDataSource = Auth0TokenGeneratorDataSource(receiptService)

    init {
        // A local port setting (app.config.port) points every account service at this machine.
        val baseUrl = System.getProperty("app.config.port")?.let { "http://127.0.0.1:$it" } ?: when (receiptService.dataSource) {
            ReceiptService.DataSource.SIT -> "https://sit.commerceapi.example"
            ReceiptService.DataSource.UAT -> "https://uat.commerceapi.example"
            ReceiptService.DataSource.PROD -> "https://commerceapi.example"
        }

        // Requests made through this client pass through CommerceApiInterceptor, which adds
        // credentials only for the identity and customers paths.
        val okHttpClient = OkHttpClient
            .Builder()
            .addInterceptor(CommerceApiInterceptor(receiptService))
            .setLogger()
            .setNewsTimeout()
            .build()

        api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CommerceApi::class.java)
        // Starts a token fetch at construction without waiting for it, so later calls may still
        // find a valid token already cached.
        GlobalScope.launch {
            auth0TokenGeneratorDataSource.refreshToken()
        }
    }

    /**
     * Returns true only when a user record with a non-null username comes back; any exception,
     * including a failed lookup, gives false.
     */
    suspend fun validateEmail(email: String): Boolean {
        auth0TokenGeneratorDataSource.refreshToken()
        return try {
            getUserInfo(email)?.username != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The name goes into the request Base64-encoded without line breaks, for example "ab" becomes
     * "YWI="; the interceptor turns any %2B, %2F or %3D in the resulting URL back into +, / and =.
     */
    suspend fun getUserInfo(userName: String): Auth0UserInfo? {
        auth0TokenGeneratorDataSource.refreshToken()
        val encodedUsername = Base64.encodeToString(userName.toByteArray(), Base64.NO_WRAP)
        return api.getUserInformation(encodedUsername)
    }

    /**
     * A null purchase returns false with no request sent; otherwise the first SKU of the purchase
     * becomes the product id, while the products list always holds the monthly subscription SKU.
     */
    suspend fun publisherAccount(id: String, siteId: String, purchase: Purchase?): Boolean {
        auth0TokenGeneratorDataSource.refreshToken()
        purchase?.let { it ->
            val request = PublisherRequest(
                googleSubscription = PublisherRequest.GoogleSubscription(
                    autoRenewing = it.isAutoRenewing,
                    orderId = it.orderId,
                    packageName = receiptService.appId,
                    productId = it.skus[0],
                    purchaseToken = it.purchaseToken,
                    products = listOf(receiptService.skuMonthlySubscription),
                    purchaseState = it.purchaseState,
                    startTimeMillis = it.purchaseTime
                ),
                intendedOrders = listOf(
                    PublisherRequest.IntendedOrder(
                        createSubscription = true,
                        siteId = receiptService.siteId
                    )
                )
            )
            // A completed call counts as success; a thrown error counts as success only when it
            // maps to a receipt exception that reports itself non-fatal, and a null mapping gives
            // false.
            return try {
                api.updateSubscriptionStatus(id, siteId, request)
                true
            } catch (e: Exception) {
                e.asReceiptException()?.isNonFatalException() ?: false
            }

        } ?: return false
    }

    private class CommerceApiInterceptor(private val receiptService: ReceiptService) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val req = chain.request()

            // For identity lookups a new request is built from the decoded URL alone, so
            // Authorization is the only header it sets.
            if (req.url.toString().contains("/identity/customer")) {
                val cleanedUrl = req.url.toString()
                    .replace("%26", "&")
                    .replace("%3D", "=")
                    .replace("%2F", "/")
                    .replace("%2B", "+")

                val authenticatedRequest = Request.Builder().url(cleanedUrl)
                    .header("Authorization", "Bearer ${receiptService.auth0Token?.access_token}")
                    .build()
                return chain.proceed(authenticatedRequest)
            }

            // Customers API calls keep their method, body and headers and gain the API key plus
            // the bearer token.
            return if (req.url.toString().contains("/customersapi/customers")) {
                val request = req.newBuilder()
                    .addHeader("x-api-key", receiptService.commerceApiKey)
                    .header("Authorization", "Bearer ${receiptService.auth0Token?.access_token}")
                    .build()
                chain.proceed(request)
            } else {
                chain.proceed(req)
            }
        }
    }


    /**
     * Fetches and caches client-credentials tokens on the shared ReceiptService, which the
     * commerce interceptor reads.
     */
    class Auth0TokenGeneratorDataSource(private val receiptService: ReceiptService) {

        private val api: Auth0TokenGeneratorApi

        init {
            // A local port setting (app.config.port) points every account service at this machine.
            val baseUrl = System.getProperty("app.config.port")?.let { "http://127.0.0.1:$it" } ?: when (receiptService.dataSource) {
                ReceiptService.DataSource.SIT -> "https://sit.login.example"
                ReceiptService.DataSource.UAT -> "https://uat.login.example"
                ReceiptService.DataSource.PROD -> "https://login.example"
            }

            // This client has no auth interceptor, so token requests go out without a bearer
            // header.
            val okHttpClient = OkHttpClient
                .Builder()
                .setLogger()
                .setNewsTimeout()
                .build()

            // The scalars converter is registered before Gson so the String form body is sent as
            // raw text rather than as a JSON string.
            api = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .build()
                .create(Auth0TokenGeneratorApi::class.java)
        }

        /**
         * Fetches a new token when the cached one is missing or expired, or when forceUpdate is
         * true; a null forceUpdate behaves like false.
         */
        suspend fun refreshToken(forceUpdate: Boolean? = false): Auth0Token? {

            if (isTokenExpired(receiptService.auth0Token) || forceUpdate == true) {
                try {
                    val audience = when (receiptService.dataSource) {
                        ReceiptService.DataSource.SIT -> "https://sit.commerceapi.example/identity/"
                        ReceiptService.DataSource.UAT -> "https://uat.commerceapi.example/identity/"
                        ReceiptService.DataSource.PROD -> "https://commerceapi.example/identity/"
                    }

                    val data =
                        "audience=$audience&grant_type=client_credentials&client_id=${receiptService.auth0ClientId}&client_secret=${receiptService.auth0ClientSecret}"
                    val auth0Result = api.generateToken(data)
                    // The generation time is stamped locally because isTokenExpired measures the
                    // token's age from it.
                    auth0Result.generate_time = System.currentTimeMillis()
                    receiptService.auth0Token = auth0Result
                    return auth0Result

                } catch (e: Exception) {
                    // On any failure the previously stored token is returned unchanged, which may
                    // be expired or null.
                    return receiptService.auth0Token
                }
            } else {
                return receiptService.auth0Token
            }
        }

        /**
         * check if the current token expired
         */
        private fun isTokenExpired(token: Auth0Token?): Boolean {
            // A token lacking either its generation time or its lifetime cannot be aged, so it is
            // treated as expired.
            return if (token?.generate_time == null || token.expires_in == null) {
                // cache useless.
                true
            } else {
                // expires_in is in seconds and the elapsed time in milliseconds, so with
                // expires_in 3600 the token counts as expired once 3,600,000 ms have passed.
                System.currentTimeMillis() - token.generate_time!! >= token.expires_in!!.toInt() * 1000
            }
        }
    }

}
