/*
 * Fetches shows from a URL given by the caller; VideoOnDemandRepo wraps this call in a flow.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.videoondemand.VideoOnDemand
import retrofit2.http.GET
import retrofit2.http.Url

interface VideoOnDemandAPI {

    @GET
    suspend fun getShows(@Url url:String) : VideoOnDemand
}
