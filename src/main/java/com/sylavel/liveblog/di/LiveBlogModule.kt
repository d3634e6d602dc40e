/*
 * Builds the live blog network stack by hand. provideDefaultOkHttpClient adds the given logging
 * interceptor and 30-second timeouts, providesLiveBlogGson sets up parsing, and
 * provideLiveBlogServiceApi joins both into a Retrofit service. providesLiveBlogDataSource wraps
 * that service in a LiveBlogRepository typed only as LiveBlogDataSource. So the client and Gson
 * come first, then the service, then the data source.
 */
package com.sylavel.liveblog.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sylavel.liveblog.models.pojo.Meta
import com.sylavel.liveblog.repositories.LiveBlogRepository
import com.sylavel.liveblog.services.LiveBlogApiServiceV2
import com.sylavel.liveblog.services.LiveBlogDataSource
import com.sylavel.liveblog.util.MetaJsonAdapter
import com.sylavel.liveblog.util.getLiveBlogContentTypeAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LiveBlogModule {

    /**
     * Meta parses through MetaJsonAdapter and content blocks through the registered factory; nulls
     * are written out instead of dropped.
     */
    fun providesLiveBlogGson(): Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .setPrettyPrinting()
        .serializeNulls()
        .registerTypeAdapter(Meta::class.java, MetaJsonAdapter())
        .registerTypeAdapterFactory(getLiveBlogContentTypeAdapterFactory())
        .create()

    fun provideLiveBlogServiceApi(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): LiveBlogApiServiceV2 {
        // Retrofit rejects a baseUrl whose path lacks a trailing slash.
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build()
            .create(LiveBlogApiServiceV2::class.java)
    }

    fun provideDefaultOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()

    fun providesLiveBlogDataSource(api: LiveBlogApiServiceV2): LiveBlogDataSource {
        return LiveBlogRepository(api)
    }
}
