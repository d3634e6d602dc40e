/*
 * Retrofit endpoints for live-coverage app feed entries, each sending the same source header.
 */
package com.sylavel.api.content.service

import com.sylavel.api.content.model.livecoverage.EntryData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url

interface LiveCoverageAPI {

    @Headers("source: au.sylavel.mobileapps")
    @GET("/wp-json/livecoverage/v1/{article_id}/appfeed-entries/1/{timestamp}")
    suspend fun getAppFeedEntries(
        @Path("article_id") articleId: String,
        @Path("timestamp") timestamp: String
    ): EntryData

    @Headers("source: au.sylavel.mobileapps")
    @GET
    suspend fun getAppFeedEntries(
        @Url url: String
    ): EntryData
}
