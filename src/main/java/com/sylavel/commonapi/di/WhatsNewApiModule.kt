/*
 * Creates the what's-new service on its own Retrofit and OkHttp client, apart from the shared
 * network stack, with a disk cache under the app's cache directory.
 */
package com.sylavel.commonapi.di

import android.app.Application
import com.sylavel.commonapi.service.WhatsNewService
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WhatsNewApiModule {
    /**
     * Each call builds a new client and Retrofit instance, with the cache capped at 5 * 1024 *
     * 1024 = 5,242,880 bytes.
     */
    fun provideWhatsNewService(application: Application): WhatsNewService =
        Retrofit.Builder()
            .baseUrl("https://www.whats-new.example/")
            .client(
                OkHttpClient.Builder()
                    .cache(
                        Cache(
                            File(application.cacheDir, "whats-new-cache"),
                            (5 * 1024 * 1024).toLong()
                        )
                    )
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WhatsNewService::class.java)
}
