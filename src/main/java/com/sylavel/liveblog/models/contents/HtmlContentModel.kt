/*
 * Wraps a raw HTML string as content whose type defaults to HtmlContent.
 */
package com.sylavel.liveblog.models.contents

import com.sylavel.liveblog.models.LiveBlogBaseContentModel

data class HtmlContentModel(
    val html: String? = null,
    override val type: ContentType = ContentType.HtmlContent
) :
    LiveBlogBaseContentModel
