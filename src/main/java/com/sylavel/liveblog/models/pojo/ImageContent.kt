/*
 * An image block: link, description, width, height and untyped keywords, each nullable.
 */
package com.sylavel.liveblog.models.pojo

data class ImageContent(
    val link: String? = null,
    val description: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val keywords: List<Any?>? = null
) : ItemizedContent()
