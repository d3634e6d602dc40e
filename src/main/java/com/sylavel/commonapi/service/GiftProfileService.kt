/*
 * Declares one Retrofit GET on blaize/decision-engine that sends five query values.
 */
package com.sylavel.commonapi.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GiftProfileService {

    /**
     * All five query strings are non-null, and the reply comes back unparsed as a ResponseBody
     * inside a Response so its status can be checked.
     */
    @GET("blaize/decision-engine")
    suspend fun getGiftReceiveStatus(
            @Query("path") path: String,
            @Query("content_id") contentId: String,
            @Query("giftid") giftId: String,
            @Query("session") session: String,
            @Query("blaizehost") blaizeHost: String
    ): Response<ResponseBody>
}
