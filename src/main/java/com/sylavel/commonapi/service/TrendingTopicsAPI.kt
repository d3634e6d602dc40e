/*
 * Retrieves trending topics from the URL the caller passes, resolved against the Retrofit base URL
 * when relative.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.TrendingTopicResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface TrendingTopicsAPI {
    @GET
    suspend fun getTopics(@Url url:String) : TrendingTopicResponse
}
