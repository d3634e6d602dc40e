/*
 * A serializable domain and link pair, both private so outside code cannot read them.
 */
package com.sylavel.skynews.model.search

import kotlinx.serialization.Serializable

@Serializable
data class Canonical(private val domain: String? = null, private val link: String? = null)
