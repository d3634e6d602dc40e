package com.sylavel.liveblog.models

import com.sylavel.liveblog.models.contents.ContentType

/**
 * Itemized entry content; type names the kind of block.
 */
interface LiveBlogBaseContentModel {
    val type: ContentType
}
