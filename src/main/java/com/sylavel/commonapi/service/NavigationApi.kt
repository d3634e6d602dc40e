/*
 * Fetches the navigation site map from a URL given on each call and parses it into
 * NavigationResponse.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.navigation.NavigationResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface NavigationApi {

    @GET
    suspend fun getNavigationSiteMap(
        @Url url:String
    ):NavigationResponse
}
