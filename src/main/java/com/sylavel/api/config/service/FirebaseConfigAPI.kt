/*
 * Retrofit service that fetches a named config file as a raw string, sending a fixed source
 * header.
 */
package com.sylavel.api.config.service

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface FirebaseConfigAPI {
    @Headers("source: au.sylavel.mobileapps")
    @GET("{configFileName}")
    suspend fun getConfig(@Path("configFileName") configFileName: String): String
}
