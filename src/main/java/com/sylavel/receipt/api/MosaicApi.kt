/*
 * Retrofit interface for a single receipt URL: POST adds a receipt, GET reads one by
 * orgTransactionId, and PUT updates one. Every request body and every reply is wrapped in
 * MosaicBaseData. Every call sends the same two request-identifier headers.
 */
package com.sylavel.receipt.api

import com.sylavel.receipt.model.AddReceiptRequest
import com.sylavel.receipt.model.AddReceiptResponse
import com.sylavel.receipt.model.GetReceiptResponse
import com.sylavel.receipt.model.MosaicBaseData
import com.sylavel.receipt.model.UpdateReceiptRequest
import com.sylavel.receipt.model.UpdateReceiptResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface MosaicApi {
    /**
     * Add and update use the same path and headers and differ only in HTTP verb and in the payload
     * and reply types inside MosaicBaseData.
     */
    @POST("/receiptmonitor/api/receipt")
    suspend fun addReceipt(
        @Body body: MosaicBaseData<AddReceiptRequest>,
        @Header("Source-Application-Request-Identifier") sourceApplicationRequestIdentifier: String,
        @Header("Origin-Application-Request-Identifier") originApplicationRequestIdentifier: String
    ): MosaicBaseData<AddReceiptResponse>

    /**
     * GET has no body, so only the orgTransactionId query picks the receipt; Retrofit URL-encodes
     * it because encoded is not set.
     */
    @GET("/receiptmonitor/api/receipt")
    suspend fun getReceipt(
        @Query("orgTransactionId") orgTransactionId: String,
        @Header("Source-Application-Request-Identifier") sourceApplicationRequestIdentifier: String,
        @Header("Origin-Application-Request-Identifier") originApplicationRequestIdentifier: String
    ): MosaicBaseData<GetReceiptResponse>

    /**
     * Like addReceipt, the whole MosaicBaseData wrapper is the request body, not just the inner
     * UpdateReceiptRequest.
     */
    @PUT("/receiptmonitor/api/receipt")
    suspend fun updateReceipt(
        @Body body: MosaicBaseData<UpdateReceiptRequest>,
        @Header("Source-Application-Request-Identifier") sourceApplicationRequestIdentifier: String,
        @Header("Origin-Application-Request-Identifier") originApplicationRequestIdentifier: String
    ): MosaicBaseData<UpdateReceiptResponse>
}
