/*
 * Looks up detail records for one suburb by putting its name into the path, which Retrofit
 * URL-encodes.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.location.LocationDetail
import retrofit2.http.GET
import retrofit2.http.Path

interface LocationInfoAPI {

    @GET("suburb/{suburb}")
    suspend fun getLocationInfoFromSuburb(@Path("suburb") suburb:String) : List<LocationDetail>
}
