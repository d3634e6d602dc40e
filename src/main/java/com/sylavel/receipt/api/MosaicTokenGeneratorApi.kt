/*
 * Retrofit call that posts to an OAuth2 token path and returns a MosaicToken.
 */
package com.sylavel.receipt.api

import com.sylavel.receipt.model.MosaicToken
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MosaicTokenGeneratorApi {
    /**
     * The caller must build the form-encoded body string and the full Authorization header value.
     */
    @POST("/oauth2/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun generateToken(
        @Body body: String,
        @Header("Authorization") basicAuth: String
    ): MosaicToken
}
