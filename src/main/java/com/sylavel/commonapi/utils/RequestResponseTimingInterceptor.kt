/*
 * Gives OkHttp's Interceptor contract a name for the timing implementation.
 */
package com.sylavel.commonapi.utils

import okhttp3.Interceptor

interface RequestResponseTimingInterceptor : Interceptor
