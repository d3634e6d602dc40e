/*
 * Retrofit interface for two customer calls: a PUT that sends a PublisherRequest for one user and
 * returns AccountOrderInfo, and a GET that looks up Auth0UserInfo by email.
 */
package com.sylavel.receipt.api

import com.sylavel.receipt.model.AccountOrderInfo
import com.sylavel.receipt.model.Auth0UserInfo
import com.sylavel.receipt.model.PublisherRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommerceApi {

    @PUT("/customersapi/customers/{userId}")
    suspend fun updateSubscriptionStatus(
        @Path("userId") auth0UserId: String,
        @Query("customerId") customerID: String,
        @Body publisherRequest: PublisherRequest
    ): AccountOrderInfo

    /**
     * Because encoded is true, Retrofit puts the email into the URL unchanged, so the caller must
     * percent-encode it first.
     */
    @GET("/identity/customers")
    suspend fun getUserInformation(@Query(value = "e", encoded = true) email: String): Auth0UserInfo
}
