/*
 * Wraps a list of profile entries; entry stays null when absent.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class GravatarContent(
		val entry: List<Entry>? = null
) : Serializable
