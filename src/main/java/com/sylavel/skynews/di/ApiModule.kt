/*
 * Builds the Retrofit clients, service interfaces and small helper objects that the app's
 * networking and web view code depend on. The three Retrofit builders all use an OkHttpClient
 * passed in by the caller and differ only in base URL and body converter. The matching
 * provide...Api methods turn whichever Retrofit they receive into a service, so each one must be
 * handed the client built for its own endpoint. provideContentApi stands apart: it builds its own
 * Gson, disk cache and OkHttpClient in one call. The remaining methods return fixed
 * implementations or empty object expressions.
 */
package com.sylavel.skynews.di

import android.app.Application
import android.content.Context

import com.app.singlewebview.ui.util.WebViewCommunicator
import com.google.gson.GsonBuilder
import com.sylavel.api.config.FirebaseConfigUrlHelper
import com.sylavel.api.config.service.FirebaseConfigAPI
import com.sylavel.api.config.service.SectionConfigAPI
import com.sylavel.api.content.json.ContentTypeAdapter
import com.sylavel.api.content.model.ContentType
import com.sylavel.api.content.model.newscontent.Animation
import com.sylavel.api.content.model.newscontent.Body
import com.sylavel.api.content.model.newscontent.BodyArticle
import com.sylavel.api.content.model.newscontent.BodyHtml
import com.sylavel.api.content.model.newscontent.Custom
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.api.content.model.newscontent.RuntimeTypeAdapterFactory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.api.content.service.LiveCoverageAPI
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.api.content.service.content.SitUatInterceptor
import com.sylavel.commonapi.utils.RequestResponseTimingInterceptor
import com.sylavel.commonapi.utils.RequestResponseTimingInterceptorImpl
import com.sylavel.designsystem.core.commonui.textsize.manager.AdjustTextSizeAnalyticsTracker
import com.sylavel.designsystem.core.commonui.textsize.manager.RenderPreferenceManager
import com.sylavel.designsystem.core.commonui.webview.helper.StringDecoder
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.environment
import com.sylavel.skynews.util.RenderPreferenceManagerImp
import com.sylavel.skynews.util.UriDecoder

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Provides the API clients and related dependencies.
 */
class ApiModule {

    /**
     * Responses are parsed into model objects by a default Gson, against the base URL held in the
     * config_url string resource.
     */
    fun provideSectionConfigRetrofitClient(httpClient: OkHttpClient, app: Application): Retrofit {
        return Retrofit.Builder()
                .baseUrl(app.resources.getString(R.string.config_url))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
    }

    /**
     * The scalars converter hands the Firebase config service its response bodies as raw strings
     * or primitives, not parsed objects. The base URL is derived from the project and version
     * string resources.
     */
    fun provideFirebaseConfigRetrofitClient(httpClient: OkHttpClient, app: Application): Retrofit {
        return Retrofit.Builder()
                .baseUrl(FirebaseConfigUrlHelper.getFirebaseUrl(app.getString(R.string.app_config_project), app.getString(R.string.app_config_version)))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build()
    }

    fun provideLiveCoverageRetrofitClient(httpClient: OkHttpClient, app: Application): Retrofit {
        val index = app.environment.index
        // The environment index selects one entry of mob_api_endpoints, so index 1 picks the
        // second URL. An index past the end of the array throws here.
        val apiBaseUrl = app.resources.getStringArray(R.array.mob_api_endpoints)[index]
        // Lenient parsing lets Gson accept JSON that departs from strict syntax.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .client(httpClient)
                .build()
    }

    fun provideLiveCoverageApi(retrofit: Retrofit): LiveCoverageAPI {
        return retrofit.create(LiveCoverageAPI::class.java)
    }

    fun provideFirebaseConfigApi(retrofit: Retrofit): FirebaseConfigAPI {
        return retrofit.create(FirebaseConfigAPI::class.java)
    }

    fun provideSectionConfigApi(retrofit: Retrofit): SectionConfigAPI {
        return retrofit.create(SectionConfigAPI::class.java)
    }

    /**
     * Reads the same endpoint array as the live coverage client but takes no shared OkHttpClient.
     * It builds its own client with timeouts, a disk cache and an interceptor.
     */
    fun provideContentApi(application: Application): ContentAPI {
        val index = application.environment.index
        val baseUrl = application.resources.getStringArray(R.array.mob_api_endpoints)[index]
        // Gson reads the "type" field of each Body element and builds the registered subclass, so
        // an entry whose type is "video" becomes a Video object.
        val typeFactory = RuntimeTypeAdapterFactory
                .of(Body::class.java, "type")
                .registerSubtype(Image::class.java, "image")
                .registerSubtype(BodyHtml::class.java, "html")
                .registerSubtype(Video::class.java, "video")
                .registerSubtype(Custom::class.java, "custom")
                .registerSubtype(BodyArticle::class.java, "article")
                .registerSubtype(Animation::class.java, "animation")

        // Date fields must match this pattern, ending in a numeric zone offset such as +0000.
        // ContentType values are read and written through ContentTypeAdapter.
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapterFactory(typeFactory)
                .registerTypeAdapter(ContentType::class.java, ContentTypeAdapter())
                .create()

        // The cache lives in a package-named subfolder of the app cache directory and is created
        // here, if missing, before OkHttp uses it.
        val cacheDir = File(application.cacheDir, "${application.packageName}_cache")
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        // 20 × 1024 × 1024 = 20,971,520 bytes, a 20 MiB limit for cached responses.
        val cache = Cache(cacheDir, 20L * 1024 * 1024)

        // Connecting and reading each time out after 20 seconds.
        val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(SitUatInterceptor())
                .cache(cache)
                .build()

        // Retrofit tries converters in the order they were added: scalars handles String and
        // primitive types, and Gson takes everything else.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
        return retrofit.create(ContentAPI::class.java)
    }

    fun providesStringDecoder(): StringDecoder = UriDecoder()

    fun providesRenderPreferenceManager(context: Context): RenderPreferenceManager {
        return RenderPreferenceManagerImp(context)
    }

    /**
     * An empty object expression, so the tracker keeps only the default behaviour its interface
     * declares.
     */
    fun providesAnalyticsTracker(): AdjustTextSizeAnalyticsTracker = object : AdjustTextSizeAnalyticsTracker {}

    /**
     * Every timing interceptor created here carries the same fixed masterHeadValue.
     */
    fun providesRequestResponseTimingInterceptor(): RequestResponseTimingInterceptor =
            RequestResponseTimingInterceptorImpl(masterHeadValue = "tv.accedo.ott.flow.sky.news.australia")

    /**
     * Like the tracker above, this communicator adds nothing beyond the interface's own defaults.
     */
    fun provideWebViewCommunicator(): WebViewCommunicator = object : WebViewCommunicator {}

    companion object

}
