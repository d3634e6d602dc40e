package com.sylavel.liveblog.models.pojo

/**
 * Base of an entry's content blocks; the JSON "type" field picks the subtype (see
 * getLiveBlogContentTypeAdapterFactory).
 */
open class ItemizedContent
