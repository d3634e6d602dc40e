/*
 * Wires the shared HTTP stack by hand. The two interceptors go into one OkHttp client, that client
 * backs a Gson-based Retrofit instance, and that instance creates the opinion and video-on-demand
 * services. Each provider takes the previous one's output, so they must be called in that order.
 */
package com.sylavel.commonapi.di

import com.google.gson.Gson
import com.sylavel.commonapi.service.OpinionAPI
import com.sylavel.commonapi.service.VideoOnDemandAPI
import com.sylavel.commonapi.utils.RequestResponseTimingInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    fun provideDefaultOkHttpClient(
        interceptor: HttpLoggingInterceptor,
        timingInterceptor: RequestResponseTimingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(timingInterceptor)
        .build()

    fun provideDefaultInterceptor() = HttpLoggingInterceptor().apply {
        // NONE logs nothing, so the logging interceptor stays inert until this level is raised.
        level = HttpLoggingInterceptor.Level.NONE
    }

    fun provideOpinionApi(retrofit: Retrofit): OpinionAPI = retrofit.create(OpinionAPI::class.java)

    fun provideVideoOnDemandApi(retrofit: Retrofit): VideoOnDemandAPI =
        retrofit.create(VideoOnDemandAPI::class.java)

    fun provideDefaultRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://www.news-site.example")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

    companion object
}
