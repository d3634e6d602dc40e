/*
 * Looks up, checks, adds and updates receipts on a remote receipt service for the app described by
 * receiptService, using four suspend calls. Each public call first asks the nested token source
 * for a valid bearer token, which is stored on receiptService.mosaicToken. The header interceptor
 * reads that same field as each request goes out, so the refresh has to finish before the request
 * if the header is to carry the new token. Both nested classes choose their base URL once, at
 * construction. Failures become null or a Boolean and are not thrown to callers.
 */
package com.sylavel.receipt.datasource

import com.sylavel.receipt.ReceiptService
import com.sylavel.receipt.api.MosaicApi
import com.sylavel.receipt.api.MosaicTokenGeneratorApi
import com.sylavel.receipt.model.AddReceiptRequest
import com.sylavel.receipt.model.GetReceiptResponse
import com.sylavel.receipt.model.MosaicBaseData
import com.sylavel.receipt.model.MosaicToken
import com.sylavel.receipt.model.UpdateReceiptRequest
import com.sylavel.receipt.model.UpdateReceiptResponse
import com.sylavel.receipt.utils.asReceiptException
import com.sylavel.receipt.utils.setLogger
import com.sylavel.receipt.utils.setNewsTimeout

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class MosaicDataSource(private val receiptService: ReceiptService) {

    /**
     * Built once in init, and every request it makes goes through the header interceptor.
     */
    private val api: MosaicApi
    private val mosaicTokenGeneratorDataSource: MosaicTokenGeneratorDataSource

    init {
        // The URL is fixed when this object is built. Changing dataSource later does not affect
        // this instance.
        // A local port setting (app.config.port) points every account service at this machine.
        val baseUrl = System.getProperty("app.config.port")?.let { "http://127.0.0.1:$it" } ?: when (receiptService.dataSource) {
            ReceiptService.DataSource.SIT -> "https://receipt-api-sit.example"
            ReceiptService.DataSource.UAT -> "https://receipt-api-uat.example"
            ReceiptService.DataSource.PROD -> "https://receipt-api.example"
        }
        // Only this client carries the header interceptor, so token requests made by the nested
        // generator are sent without these headers.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(MosaicHeaderInterceptor(receiptService))
            .setLogger()
            .setNewsTimeout()
            .build()
        // Scalars is registered before Gson, so String and primitive bodies are sent as raw text
        // and every other type is handled by Gson.
        api = Retrofit.Builder().baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MosaicApi::class.java)

        mosaicTokenGeneratorDataSource = MosaicTokenGeneratorDataSource(receiptService)
        // Starts a background token fetch so an early call may find a valid token already stored.
        // Every public method still calls refreshToken itself, so none of them depends on this
        // launch having finished.
        GlobalScope.launch {
            mosaicTokenGeneratorDataSource.refreshToken()
        }
    }

    /**
     * Returns the data of a lookup by transaction id, or null on any exception, so callers cannot
     * tell a failed request from an empty result.
     */
    suspend fun getReceipt(receiptId: String): GetReceiptResponse? {
        // The returned token is ignored. If the refresh fails, the request still goes out with
        // whatever token is stored, and any resulting error is handled by the catch below.
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            // The same millisecond value fills both request-identifier headers.
            val timestamp = System.currentTimeMillis().toString()
            api.getReceipt(orgTransactionId = receiptId, sourceApplicationRequestIdentifier = timestamp, originApplicationRequestIdentifier = timestamp).data
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * True only when the lookup's payload lists a receipt with the same orgTransactionId. For
     * example, entries "A" and "B" queried with "B" give true. Null data, attributes, payload or
     * list all give false.
     */
    suspend fun isPurchaseUsed(orgTransactionId: String): Boolean {
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            val timestamp = System.currentTimeMillis().toString()
            val receipt =
                api.getReceipt(orgTransactionId = orgTransactionId, sourceApplicationRequestIdentifier = timestamp, originApplicationRequestIdentifier = timestamp).data
            return receipt?.let {
                it.attributes?.payload?.receipts?.any { receiptPayload ->
                    receiptPayload.orgTransactionId == orgTransactionId
                }
            } ?: false
        } catch (ex: Exception) {
            // On failure, this returns true only if the exception maps to a receipt exception that
            // reports itself non-fatal. Otherwise it returns false.
            ex.asReceiptException()?.isNonFatalException() ?: false
        }
    }

    /**
     * Submits a raw receipt string under receiptService.appId. It returns true whenever the call
     * completes without throwing, and the response body is ignored.
     */
    suspend fun addReceipt(receipt: String, sandbox: Boolean = false): Boolean {
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            // Payload arguments are positional: app id, sandbox flag, receipt text and the store
            // name.
            val attributes = AddReceiptRequest.Attributes(
                AddReceiptRequest.Attributes.Payload(
                    receiptService.appId,
                    sandbox,
                    receipt,
                    "Google"
                )
            )
            val receiptApiRequest = AddReceiptRequest(
                attributes = attributes,
                type = "receiptmonitorservices"
            )
            val mosaicBaseData = MosaicBaseData(receiptApiRequest, null)
            val timestamp = System.currentTimeMillis().toString()
            api.addReceipt(body = mosaicBaseData, sourceApplicationRequestIdentifier = timestamp, originApplicationRequestIdentifier = timestamp)
            true
        } catch (ex: Exception) {
            // A non-fatal failure is reported as true, the same result as a successful add.
            ex.asReceiptException()?.isNonFatalException() ?: false
        }
    }

    /**
     * Attaches orgTransactionId to the existing receipt receiptId and returns the response data,
     * or null on any exception.
     */
    suspend fun updateReceipt(receiptId: String, orgTransactionId: String): UpdateReceiptResponse? {
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            val attributes = UpdateReceiptRequest.Attributes(
                UpdateReceiptRequest.Attributes.Payload(
                    orgTransactionId
                )
            )
            val receiptApiRequest = UpdateReceiptRequest(
                attributes = attributes,
                id = receiptId,
                type = "receiptmonitorservices"
            )
            val mosaicBaseData = MosaicBaseData(receiptApiRequest, null)
            val timestamp = System.currentTimeMillis().toString()
            api.updateReceipt(
                body = mosaicBaseData,
                sourceApplicationRequestIdentifier = timestamp,
                originApplicationRequestIdentifier = timestamp
            ).data
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * The token is read from receiptService on each request, so a refreshed token is used without
     * rebuilding the client. When no token is stored, Authorization is sent with an empty value.
     */
    private class MosaicHeaderInterceptor(
        private val receiptService: ReceiptService
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader(
                    "Origin-Application-Name",
                    receiptService.originApplicationName
                )
                .addHeader(
                    "Source-Application-Name",
                    receiptService.sourceApplicationName
                )
                .addHeader("Authorization", receiptService.mosaicToken?.access_token?.let { "Bearer $it" } ?: "")
                .addHeader("x-api-key", receiptService.mosaicApiKey)

            return chain.proceed(requestBuilder.build())
        }
    }

    /**
     * Issues client-credentials tokens from a separate auth host and caches them on
     * receiptService, where the interceptor picks them up.
     */
    private class MosaicTokenGeneratorDataSource(
        private val receiptService: ReceiptService
    ) {
        private val api: MosaicTokenGeneratorApi

        init {
            // A local port setting (app.config.port) points every account service at this machine.
            val baseUrl = System.getProperty("app.config.port")?.let { "http://127.0.0.1:$it" } ?: when (receiptService.dataSource) {
                ReceiptService.DataSource.SIT -> "https://token-auth-sit.example"
                ReceiptService.DataSource.UAT -> "https://token-auth-uat.example"
                ReceiptService.DataSource.PROD -> "https://token-auth.example"
            }

            // Built without the header interceptor, because these requests authenticate with Basic
            // credentials passed as a call argument.
            api =
                Retrofit.Builder()
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpClient.Builder().setLogger().setNewsTimeout().build())
                    .baseUrl(baseUrl)
                    .build()
                    .create(MosaicTokenGeneratorApi::class.java)
        }

        /**
         * Returns the stored token while it is unexpired. Otherwise it fetches a new one, stamps
         * it and stores it. If the fetch throws, it returns null and leaves the previously stored
         * token in place.
         */
        suspend fun refreshToken(): MosaicToken? {
            return if (!isTokenExpired(receiptService.mosaicToken)) {
                receiptService.mosaicToken
            } else {
                try {
                    val credentials = Credentials.basic(
                        receiptService.mosaicClientId,
                        receiptService.mosaicClientSecret
                    )
                    val mosaicToken =
                        api.generateToken("grant_type=client_credentials", credentials)
                    // Expiry is measured from when this client received the token, because the
                    // stamp is set here and not taken from the server.
                    mosaicToken.generate_time = System.currentTimeMillis()
                    receiptService.mosaicToken = mosaicToken
                    mosaicToken
                } catch (ex: Exception) {
                    null
                }
            }
        }

        /**
         * A null token, or one missing either field, counts as expired and forces a fetch. For
         * example, expires_in 3600 with generate_time 1,000,000 is expired once the current time
         * reaches 4,600,000 ms. Because the comparison is >=, the exact boundary counts as
         * expired.
         */
        private fun isTokenExpired(mosaicToken: MosaicToken?): Boolean {
            val generateTime = mosaicToken?.generate_time
            val expireIn = mosaicToken?.expires_in
            return if (generateTime == null || expireIn == null) {
                true
            } else {
                // expires_in is in seconds, generate_time in milliseconds
                val currentTime = System.currentTimeMillis()
                currentTime - generateTime >= expireIn.toInt() * 1000
            }
        }
    }
}
