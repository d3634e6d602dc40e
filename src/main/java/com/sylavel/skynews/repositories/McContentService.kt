/*
 * Retrofit declarations for one GET endpoint with one query parameter. There is a suspending form
 * that returns a Response, and a Call form that also takes request headers.
 */
package com.sylavel.skynews.repositories

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface McContentService {
    @GET("ouy52qlf3ng")
    suspend fun getContactKey(@Query("e") thinkId: String?): Response<String>
    @GET("ouy52qlf3ng")
    fun getContactKey(@HeaderMap headers: Map<String, String>, @Query("e") thinkId: String?): Call<String>
}
