/*
 * Retrofit endpoints for articles, route-based content lists, author info and galleries. Four of
 * the five requests let a cache serve stored responses up to seven days stale, getContentsByRoute
 * alone forcing revalidation. Every wp-json call also passes spp_api_key as a query parameter.
 */
package com.sylavel.api.content.service.content

import com.sylavel.api.content.model.newscontent.Author
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentAPI {

    /**
     * max-stale=604800 accepts a stored article up to 604800 seconds, seven days, past its expiry.
     */
    @GET("/wp-json/content/v1/article/page/{id}")
    @Headers("Cache-Control:max-stale=604800",
        "X-Get-Less-From-More: Make_it_smaller_until_it's_larger")
    suspend fun getContentById(
        @Path("id") id: String,
        @Query("spp_api_key") sppApiKey: String
    ) : NewsStory

    /**
     * With no leading slash Retrofit resolves this under the base URL's path, and max-age=0 makes
     * any cached copy be revalidated.
     */
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers("Cache-Control: max-age=0",
        "X-Get-Less-From-More: Make_it_smaller_until_it's_larger")
    suspend fun getContentsByRoute(
        @Query("route") routes: String,
        @Query("spp_api_key") sppApiKey: String
    ): ContentResponse

    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers("Cache-Control:max-stale=604800",
        "X-Get-Less-From-More: Make_it_smaller_until_it's_larger")
    suspend fun getContentsByRouteCached(
        @Query("route") routes: String,
        @Query("spp_api_key") sppApiKey: String
    ): ContentResponse

    /**
     * The path's own query adds a valueless get_related_posts flag before spp_api_key.
     */
    @GET("/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&")
    @Headers("Cache-Control:max-stale=604800",
        "source: au.sylavel.mobileapps")
    suspend fun getAuthorDetailsById(
        @Path("author_id") authorId: String,
        @Query("spp_api_key") sppApiKey: String
    ): Author

    /**
     * Loads galleries from the news collections path with no API key; the caller supplies
     * t_product.
     */
    @GET("/news/v3/collections/{gallery_id}?t_template=s3/h20-1.0/article_v3")
    @Headers("Cache-Control:max-stale=604800",
        "source: au.sylavel.mobileapps")
    suspend fun loadGalleryContent(
        @Path("gallery_id") galleryId: String,
        @Query("t_product") product: String
    ): NewsStory
}
