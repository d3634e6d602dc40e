/*
 * Gives two ways to fetch the same WhatsNewResponse: by an app version that forms the file name,
 * or by a full URL.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url

interface WhatsNewService {

    /**
     * The path is the appVersion value followed by .json, and the header lets an HTTP cache reuse
     * the reply for up to 180 seconds.
     */
    @Headers("Cache-Control: max-age=180")
    @GET("{appVersion}.json")
    suspend fun getWhatsNewUpdates(
        @Path("appVersion") appVersion: String
    ): WhatsNewResponse

    /**
     * Uses the same 180-second cache header but takes the whole address from the caller.
     */
    @Headers("Cache-Control: max-age=180")
    @GET
    suspend fun getWhatsNewUpdatesByFullUrl(
        @Url url: String
    ): WhatsNewResponse

}
