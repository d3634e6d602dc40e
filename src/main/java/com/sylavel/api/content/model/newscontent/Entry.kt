/*
 * Describes one profile entry, with an optional name, photos, accounts and location. It is
 * Serializable, so Java serialization can write it whole if its nested types are serializable too.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class Entry(
		val aboutMe: String? = null,
        val accounts: List<Account>? = null,
        val currentLocation: String? = null,
		val displayName: String? = null,
        val name: Name? = null,
		val photos: List<Photo>? = null,
		val preferredUsername: String? = null,
		val thumbnailUrl: String? = null
) : Serializable
