/*
 * Builds the Retrofit client for the podcast index JSON API, using the shared OkHttp setup and
 * Gson parsing.
 */
package com.sylavel.handset.podcast.api

import android.content.Context
import com.sylavel.handset.podcast.util.HttpClientUtil
import com.sylavel.handset.podcast.util.SingletonHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PodcastApiImpl :
  SingletonHolder<PodcastIndexApi, Context>({ context: Context ->
    Retrofit.Builder()
      .baseUrl("https://resources.cdn.example/cs/")
      .client(HttpClientUtil.buildOkHttpClient(context))
      .addConverterFactory(GsonConverterFactory.create())
      .build()
      .create(PodcastIndexApi::class.java)
  })
