/*
 * Builds the authentication objects on demand from one AuthenticationConfig and Application. A
 * shared OkHttp client backs a Retrofit ZephrApiService, AuthAPI wraps that service, and the
 * repository combines AuthAPI with the preferences manager. Each object is a lazy property, so
 * reading authenticationRepository first builds the whole chain beneath it.
 */
package com.sylavel.au.newsauthapi.auth.repository

import android.app.Application
import android.content.Context
import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
import com.sylavel.au.newsauthapi.auth.repository.impl.AuthenticationRepositoryImpl
import com.sylavel.au.newsauthapi.auth.utils.SharedPreferencesManager
import com.sylavel.au.newsauthapi.zephr.ZephrApiService
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode.NONE
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthenticationApiHelper(
    private val config: AuthenticationConfig,
    private val application: Application
) {

    /**
     * lazy(NONE) does no locking, so first reads from several threads at once can build an object
     * more than once.
     */
    private val okhttpClient: OkHttpClient by lazy(NONE) {
        createOkhttpClient()
    }

    val authenticationRepository: AuthenticationRepository by lazy(NONE) {
        createAuthenticationRepo(application)
    }

    /**
     * The base URL is looked up by envMode; a missing entry throws NullPointerException on first
     * read, and Retrofit rejects a base URL that does not end in a slash.
     */
    val zephrApiService: ZephrApiService by lazy(NONE) {
        createZephrApiService(
            baseUrl = config.zephrBaseUrl[config.envMode]!!
        )
    }

    val authApi: AuthAPI by lazy(NONE) {
        createAuthApi(config, zephrApiService, application)
    }

    val authSharedPreferencesManager: SharedPreferencesManager by lazy(NONE) {
        createAuthSharedPreferenceManager(application)
    }

    private fun createAuthApi(
        config: AuthenticationConfig,
        apiService: ZephrApiService,
        application: Application
    ) = AuthAPI.getInstance(config = config, zephrApiService = apiService, context = application)

    private fun createAuthSharedPreferenceManager(context: Context) =
        SharedPreferencesManager(context)

    private fun createAuthenticationRepo(context: Context) =
        AuthenticationRepositoryImpl(context, authApi, authSharedPreferencesManager)

    private fun createOkhttpClient(timeoutInSeconds: Long = 20): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Full bodies are logged only in debug mode; otherwise nothing is logged.
            level = if (config.isDebugMode) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }


        return OkHttpClient.Builder().apply {
            // Redirect responses reach the caller unfollowed; the 20-second default applies
            // separately to connect, write and read.
            followRedirects(false)
            connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            addInterceptor(loggingInterceptor)

        }.build()
    }

    private fun createZephrApiService(baseUrl: String): ZephrApiService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okhttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ZephrApiService::class.java)
    }
}
