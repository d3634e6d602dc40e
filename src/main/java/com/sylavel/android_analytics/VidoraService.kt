package com.sylavel.android_analytics

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface with one suspending POST to /v1/validate that sends the API key as a query
 * parameter and returns the raw response body.
 */
internal interface VidoraService {

    @POST("/v1/validate")
    suspend fun trackVidoraPageview(
        @Query("api_key") apiKey: String,
        @Body request: VidoraRequest
    ): ResponseBody
}
