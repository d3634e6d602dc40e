/*
 * Retrofit interface that POSTs a ZephrRequest as JSON to the relative path zephr/decision-engine,
 * resolved against the client's base URL. The Continuation parameter makes this a Kotlin suspend
 * call.
 */
package com.sylavel.au.newsauthapi.zephr;

import com.sylavel.au.newsauthapi.zephr.model.request.ZephrRequest;
import com.sylavel.au.newsauthapi.zephr.model.response.ZephrResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ZephrApiService {
    @Headers({"Content-Type: application/json"})
    @POST("zephr/decision-engine")
    Object getDecision(@Body ZephrRequest request, Continuation<? super ZephrResponse> $completion);
    }
