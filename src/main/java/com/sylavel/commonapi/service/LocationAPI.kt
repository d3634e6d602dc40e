/*
 * Fetches the full postcode and suburb list as one JSON array of Location objects.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.location.Location
import retrofit2.http.GET

interface LocationAPI {

    @GET("postcodes_and_suburbs.json")
    suspend fun getLocations() : List<Location>
}
