/*
 * Declares the Retrofit calls for one article's live blog entries: a GET that parses the entry
 * list, and a HEAD on the same path that returns headers only.
 */
package com.sylavel.liveblog.services

import com.sylavel.liveblog.models.pojo.LiveBlogApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Headers
import retrofit2.http.Path

interface LiveBlogApiServiceV2 {

    /**
     * The no-store Cache-Control header asks caches not to keep this response.
     */
    @GET("/wp-json/content/v2/live-blog/{article_id}/entries/")
    @Headers(
        "Cache-Control: no-store",
        "source: au.sylavel.mobileapps"

    )
    suspend fun getLiveBlog(@Path("article_id") articleId: String): Response<LiveBlogApiResponse>


    @HEAD("/wp-json/content/v2/live-blog/{article_id}/entries/")
    @Headers(
        "Pragma: akamai-x-get-cache-tags",
        "source: au.sylavel.mobileapps"

    )
    /**
     * Response<Void> carries status and headers only, because a HEAD reply has no body to parse.
     */
    suspend fun checkLiveBlogUpdate(@Path("article_id") articleId: String): Response<Void>

}
