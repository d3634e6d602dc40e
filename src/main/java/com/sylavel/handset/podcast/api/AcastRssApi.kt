/*
 * Fetches one RSS feed from a URL the caller gives, parsed into a nullable AcastRss.
 */
package com.sylavel.handset.podcast.api

import com.sylavel.handset.podcast.api.model.AcastRss
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface AcastRssApi {
  @GET("")
  fun getPodcastChannel(
    @Url url: String,
    @Header("Cache-Control") cacheTime: String? = "no-cache"
  ): Call<AcastRss?>
}
