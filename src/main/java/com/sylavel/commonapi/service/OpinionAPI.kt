/*
 * Fetches opinion people data from a URL given by the caller; OpinionRepo wraps this call in a
 * flow.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.opinion.OpinionResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface OpinionAPI {

    @GET
    suspend fun getOpinionPeopleData(@Url url:String) : OpinionResponse
}
