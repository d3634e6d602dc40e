/*
 * Retrofit call that posts a caller-built form body to the token endpoint and returns the parsed
 * Auth0Token.
 */
package com.sylavel.receipt.api

import com.sylavel.receipt.model.Auth0Token
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface Auth0TokenGeneratorApi {
    /**
     * The body string must already be form-encoded, since the header only labels it.
     */
    @POST("/oauth/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun generateToken(
        @Body body: String
    ): Auth0Token
}
