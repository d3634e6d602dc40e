/*
 * A Body variant that carries one optional raw HTML string.
 */
package com.sylavel.api.content.model.newscontent

data class BodyHtml(val html: String? = null) : Body()
