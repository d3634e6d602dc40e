/*
 * Holds one optional link parameter string, null unless supplied.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class LinkParams(
    val includeSharpen: String? = null
) : Serializable
