/*
 * A content block carrying raw HTML text, which is null when absent.
 */
package com.sylavel.liveblog.models.pojo

data class HtmlContent(
    val html: String? = null
) : ItemizedContent()
