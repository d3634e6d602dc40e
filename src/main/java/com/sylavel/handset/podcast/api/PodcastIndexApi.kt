/*
 * Fetches a category's channel list from a URL the caller gives, sending a fixed source header.
 */
package com.sylavel.handset.podcast.api

import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

interface PodcastIndexApi {

  /**
   * A null cacheTime, which is the default, sends no Cache-Control header.
   */
  @GET("")
  @Headers("source: com.example.mobileapps")
  fun getChannelsForCategory(
    @Url url: String,
    @Header("Cache-Control") cacheTime: String? = null
  ): Call<PodcastIndexResponse>
}
