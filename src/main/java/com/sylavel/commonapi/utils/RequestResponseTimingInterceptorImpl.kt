/*
 * OkHttp interceptor that times each request and reports either its duration or its error code.
 * intercept decides before the call whether it qualifies for an event and stamps the clock around
 * chain.proceed. It then passes the outcome and that flag to one of two capture methods.
 */
package com.sylavel.commonapi.utils

import okhttp3.Interceptor
import okhttp3.Response
import kotlin.text.contains

class RequestResponseTimingInterceptorImpl(
    callback: RRTimingInterceptorCallback? = null,
    private val masterHeadValue: String
) : RequestResponseTimingInterceptor {

    /**
     * True only for a POST whose host and path contain the given fragments, and only while
     * masterHeadValue is empty.
     */
    private fun shouldSendFirebaseEvent(
        method: String, host: String, path: String
    ): Boolean = method == "POST" && host.contains("api.example") && path.contains(
        "/idp-gifting/info"
    ) && masterHeadValue.isEmpty()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.toUri().host
        val path = request.url.toUri().path
        val method = request.method
        val shouldSendEvent = shouldSendFirebaseEvent(method, host!!, path!!)
        // Timing brackets chain.proceed, so it includes later interceptors and the network round
        // trip.
        val startTimeMillis = System.currentTimeMillis()
        val response = chain.proceed(request)
        // A 404 falls outside 200 to 299 and so goes to captureResponseErrorCode.
        if (response.isSuccessful) {
            captureRequestAndResponseTime(
                shouldSendEvent, startTimeMillis, System.currentTimeMillis()
            )
        } else {
            captureResponseErrorCode(shouldSendEvent, response.code)
        }
        return response
    }

    fun captureRequestAndResponseTime(
        shouldSendEvent: Boolean, startTimeMillis: Long, endTimeMillis: Long
    ) {
    }

    fun captureResponseErrorCode(shouldSendEvent: Boolean, responseCode: Int) {
    }

    companion object {}

}
