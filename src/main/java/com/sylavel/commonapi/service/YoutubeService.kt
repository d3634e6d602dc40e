/*
 * Fetches content from a URL given by the caller and returns the body unparsed as a nullable
 * ResponseBody.
 */
package com.sylavel.commonapi.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface YoutubeService {

    @GET
    suspend fun getYoutubeVideoData(
        @Url url: String
    ): ResponseBody?
}
