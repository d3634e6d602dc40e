/*
 * Holds one article body block: a type string alongside optional HTML, image, video or custom
 * content.
 */
package com.sylavel.liveblog.ui.uimodels

data class ArticleBodyInfo(
    val type : String? = null,
    val html : String? =  null,
    val image : LiveBlogBodyImage? =  null,
    val video : LiveBlogBodyVideo? =  null,
    val custom : LiveBlogBodyCustom? =  null
)
