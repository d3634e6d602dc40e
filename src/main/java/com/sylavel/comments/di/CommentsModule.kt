/*
 * Builds the comments networking chain: an OkHttp interceptor that adds a bearer token and retries
 * once with fresh credentials when the body reports NOT_AUTHORIZED, an Apollo client over an
 * OkHttp client carrying that interceptor, and a CommentRepository over that client. Calls run in
 * dependency order: interceptor, then providesApolloClient, then providesCommentRepository.
 */
package com.sylavel.comments.di

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.sylavel.comments.manager.CommentAuthRepository
import com.sylavel.comments.manager.CommentsCredentials
import com.sylavel.coraltalk.ApolloUtil
import com.sylavel.coraltalk.service.CommentRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import java.net.SocketTimeoutException

object CommentsModule {

    fun providesReAuthInterceptor(context: Context, authRepository: CommentAuthRepository): Interceptor {
        return Interceptor { chain ->
            var request = chain.request()
            // Copies the method and body into a new builder so the header is added without
            // altering the chain's original request.
            val requestBuilder: Request.Builder = request.newBuilder().method(request.method, request.body)
            requestBuilder.addHeader("Authorization", "Bearer ${authRepository.getUserAuthIdToken()}")

            try {

                var response = chain.proceed(requestBuilder.build())

                // The body can only be read once, so it is buffered here and re-attached below
                var responseString = response.body?.string()

                // Detection is a substring match on the body, so it does not depend on the HTTP
                // status code.
                if (responseString != null && responseString.contains("NOT_AUTHORIZED")) {

                    var newIdToken: CommentsCredentials? = null
                    // Blocks the OkHttp thread until re-authentication finishes; any exception is
                    // only printed, leaving newIdToken null.
                    runBlocking {
                        try {
                            newIdToken = authRepository.commentsReAuthenticate(context)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // With no new credentials, the first response is returned unchanged; there is
                    // at most one retry.
                    if (newIdToken != null) {

                        // Built from the original request rather than requestBuilder, so the first
                        // token's header is not carried into the retry.
                        request = request.newBuilder().method(request.method, request.body)
                            .addHeader("Authorization", "Bearer ${newIdToken!!.credentialsIdToken}")
                            .build()

                        response = chain.proceed(request)
                        responseString = response.body?.string()
                    }
                }

                // Re-attaches the buffered text with the old content type; a null body stays null.
                response.newBuilder().body(responseString?.let { it.toResponseBody(response.body?.contentType()) })
                    .build()
            } catch (e: ApolloNetworkException) {
                e.printStackTrace()
                throw e
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    fun providesApolloClient(endPoint:String, reAuthInterceptor: Interceptor): ApolloClient {

        val loggingInterceptor = HttpLoggingInterceptor()
        // At level NONE the logging interceptor records nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val okhttpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(reAuthInterceptor)
            .build()

        return ApolloUtil(endPoint).getApolloClient(okhttpClient)
    }

    fun providesCommentRepository(apolloClient: ApolloClient): CommentRepository {
        return CommentRepository(apolloClient)
    }
}
