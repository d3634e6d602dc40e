/*
 * Builds the Retrofit client that reads RSS feeds as XML, passing SingletonHolder a factory that
 * needs a Context for the shared OkHttp setup.
 */
package com.sylavel.handset.podcast.api

import android.content.Context
import com.sylavel.handset.podcast.util.HttpClientUtil
import com.sylavel.handset.podcast.util.SingletonHolder
import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
import retrofit2.Retrofit

object AcastApiManger :
  SingletonHolder<AcastRssApi, Context>({ context: Context ->
    Retrofit.Builder()
      .baseUrl("https://localhost/")
      .client(HttpClientUtil.buildOkHttpClient(context))
      .addConverterFactory(
        TikXmlConverterFactory.create(
          TikXml.Builder()
            .exceptionOnUnreadXml(false)
            .build()
        )
      )
      .build()
      .create(AcastRssApi::class.java)
  })
