package com.sylavel.liveblog.util

import com.sylavel.liveblog.models.pojo.CustomContent
import com.sylavel.liveblog.models.pojo.HtmlContent
import com.sylavel.liveblog.models.pojo.ImageContent
import com.sylavel.liveblog.models.pojo.ItemizedContent
import com.sylavel.liveblog.models.pojo.VideoContent

/**
 * The JSON "type" field picks the subtype. Its value must equal one of the registered labels
 * exactly. One shared factory instance is built here and returned by the getter below.
 */
private val liveBlogContentTypeAdapterFactory: RuntimeTypeAdapterFactory<ItemizedContent> =
    RuntimeTypeAdapterFactory.of(ItemizedContent::class.java, "type")
        .registerSubtype(HtmlContent::class.java, "html")
        .registerSubtype(CustomContent::class.java, "custom")
        .registerSubtype(ImageContent::class.java, "image")
        .registerSubtype(VideoContent::class.java, "video")

/**
 * Polymorphic JSON (de)serialized object as a subtype of [ItemizedContent] to work with.
 * Parsing JSON string containing different type based content requires
 * [RuntimeTypeAdapterFactory], to stub the serializer so that
 * a subtype instance can be read from/write to JSON by the caller as [ItemizedContent]
 * type.
 */
fun getLiveBlogContentTypeAdapterFactory() = liveBlogContentTypeAdapterFactory
