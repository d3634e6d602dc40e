/*
 * Retrofit service whose suspend calls load authors, teams and the sitemap from fixed JSON paths,
 * resolved against the client's base URL.
 */
package com.sylavel.api.config.service

import com.sylavel.api.config.model.authors.Authors
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.api.config.model.teams.Teams

import retrofit2.http.GET

interface SectionConfigAPI {

    @GET("authors.json")
    suspend fun getAuthors(): Authors

    @GET("teams.json")
    suspend fun getTeams(): Teams

    @GET("sitemap.json")
    suspend fun getSiteMap(): SiteMap

}
