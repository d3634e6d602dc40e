/*
 * Image content whose sizes are Int, unlike the String sizes in CustomContentModel. Reassigning
 * the var keywords changes the data class equality and hashCode.
 */
package com.sylavel.liveblog.models.contents

import com.sylavel.liveblog.models.LiveBlogBaseContentModel

data class ImageContentModel(
    val link: String? = null,
    val description: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    var keywords: List<Any?>? = null,
    override val type: ContentType = ContentType.ImageContent
) : LiveBlogBaseContentModel
