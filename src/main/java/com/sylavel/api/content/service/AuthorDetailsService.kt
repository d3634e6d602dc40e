/*
 * Retrofit service fetching one author's details by id, with template, content type, ESI and
 * product fixed in the query.
 */
package com.sylavel.api.content.service

import com.sylavel.api.content.model.authorlist.AuthorDetails
import retrofit2.http.GET
import retrofit2.http.Path

interface AuthorDetailsService {
    @GET("/news/v3/authors/{author_id}?t_template=s3/h20-1.0/author_v3&t_contentType=text/plain&esi=true&t_product=apps.code.h3o")
    suspend fun getAuthorDetails(@Path("author_id") authorId: String): AuthorDetails
}
