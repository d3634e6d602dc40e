/*
 * Holds an optional photo type and value, both null by default and Java-serializable.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class Photo(val type: String? = null,
                 val value: String? = null) : Serializable
