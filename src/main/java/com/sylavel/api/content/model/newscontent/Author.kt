/*
 * Holds one author's profile, as parsed from JSON with Gson, together with a list of that author's
 * news stories. The class is Java Serializable.
 */
package com.sylavel.api.content.model.newscontent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only gravatarContent and relatedNews lack defaults, so a Kotlin caller must pass those two. The
 * JSON key "results" fills relatedNews. Pairs such as authorURL and authorUrl are separate
 * properties, because Gson matches keys by exact field name.
 */
data class Author(
    val active : Boolean = false,
    val author: String? = null,
    val authorType: String? = null,
    val authorURL: String? = null,
    val authorUrl: String? = null,
    val bio: String? = null,
    val byline: String? = null,
    val dateProcessed: String? = null,
    val dinkusLargeURL: String? = null,
    val dinkusURL: String? = null,
    val dinkusUrl: String? = null,
    val domain: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val gravatarContent: GravatarContent,
    val id: String? = null,
    val lastName: String? = null,
    val location: String? = null,
    val metaDescription: String? = null,
    val metaKeywords: String? = null,
    val metaTitle: String? = null,
    val name: String? = null,
    val profileSourceType: String? = null,
    val slug: String? = null,
    val thumbnailUrl: String? = null,
    val title: String? = null,
    val twitter: String? = null,
    @SerializedName("results")
    val relatedNews: List<NewsStory>
): Serializable
