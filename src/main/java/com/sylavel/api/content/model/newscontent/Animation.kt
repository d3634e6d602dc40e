/*
 * Animation body item; text fields default to null, and height and width default to zero.
 */
package com.sylavel.api.content.model.newscontent

data class Animation(
    val title: String? = null,
    val caption: String? = null,
    val height: Int = 0,
    val width: Int = 0,
    val description: String? = null,
    val link: String? = null
) : Body()
