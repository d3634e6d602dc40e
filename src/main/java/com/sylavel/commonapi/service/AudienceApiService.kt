/*
 * Declares one Retrofit GET on the lookuplist path that returns the whole Response, so callers
 * read the status and the LookupList body themselves.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.audience.LookupList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The API communication setup via Retrofit
 */
interface AudienceApiService {

    /**
     * The caller supplies bust on each call, and errorsInBody is sent as 1 unless another value is
     * passed.
     */
    @GET("lookuplist")
    suspend fun getMatchId(
        @Query("device_id_type") deviceIdType: String,
        @Query("device_id") deviceId: String,
        @Query("bust") bust: Long,
        @Query("errors-in-body") errorsInBody: Int = 1,
    ): Response<LookupList>
}
